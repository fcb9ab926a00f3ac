/*
 * Binds the dialog_alterar_email_1 layout, whose LinearLayout root holds an EditText for a new
 * e-mail and a Button, to typed fields. inflate builds the tree and delegates to bind. bind
 * returns an instance only when both children exist; otherwise it throws with the name of the
 * missing ID.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogAlterarEmail1Binding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText novoEmail;
    @NonNull
    public final Button recuperarSenha;

    private DialogAlterarEmail1Binding(@NonNull LinearLayout rootView, @NonNull EditText novoEmail, @NonNull Button recuperarSenha) {
        this.rootView = rootView;
        this.novoEmail = novoEmail;
        this.recuperarSenha = recuperarSenha;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAlterarEmail1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAlterarEmail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_alterar_email_1, parent, false);
        // attachToParent needs a non-null parent. The view is added by hand because the inflater
        // was told not to attach it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlterarEmail1Binding bind(@NonNull View rootView) {
        // There are only two lookups. If novo_email is absent, id still equals R.id.novo_email
        // when the exception is built, and recuperar_senha is never searched.
        int id = R.id.novo_email;
        EditText novoEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (novoEmail != null) {
            id = R.id.recuperar_senha;
            Button recuperarSenha = (Button) ViewBindings.findChildViewById(rootView, id);
            if (recuperarSenha != null) {
                return new DialogAlterarEmail1Binding((LinearLayout) rootView, novoEmail, recuperarSenha);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
