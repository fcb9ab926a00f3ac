/*
 * Binds the dialog_alterar_senha layout, rooted in a RelativeLayout, to seven children: a cancel
 * TextView, a confirm Button, three EditTexts for the current, new and confirmed password, and
 * TextViews for a message and a title. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each child once and throws on the first absent one, so callers can use
 * the public fields directly after construction.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogAlterarSenhaBinding {
    /**
     * Typed as RelativeLayout, unlike the LinearLayout roots of the other dialogs here. Both
     * getRoot and the cast in bind depend on the layout's root being a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView cancelar;
    @NonNull
    public final Button confirmarEnvioSenha;
    @NonNull
    public final EditText confirmarSenha;
    @NonNull
    public final EditText novaSenha;
    @NonNull
    public final EditText senhaAtual;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtTitulo;

    private DialogAlterarSenhaBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelar, @NonNull Button confirmarEnvioSenha, @NonNull EditText confirmarSenha, @NonNull EditText novaSenha, @NonNull EditText senhaAtual, @NonNull TextView txtMsg, @NonNull TextView txtTitulo) {
        this.rootView = rootView;
        this.cancelar = cancelar;
        this.confirmarEnvioSenha = confirmarEnvioSenha;
        this.confirmarSenha = confirmarSenha;
        this.novaSenha = novaSenha;
        this.senhaAtual = senhaAtual;
        this.txtMsg = txtMsg;
        this.txtTitulo = txtTitulo;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout's own root, which bind needs. The parent, if
        // any, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_alterar_senha, parent, false);
        if (attachToParent) {
            // attachToParent requires a non-null parent, or this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlterarSenhaBinding bind(@NonNull View rootView) {
        // There are seven nested checks, in the order cancelar, confirmar_envio_senha,
        // confirmar_senha, nova_senha, senha_atual, txt_msg, txt_titulo. Example: a missing
        // nova_senha leaves id at R.id.nova_senha, and senha_atual, txt_msg and txt_titulo are not
        // searched.
        int id = R.id.cancelar;
        TextView cancelar = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelar != null) {
            id = R.id.confirmar_envio_senha;
            Button confirmarEnvioSenha = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmarEnvioSenha != null) {
                id = R.id.confirmar_senha;
                EditText confirmarSenha = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (confirmarSenha != null) {
                    id = R.id.nova_senha;
                    EditText novaSenha = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (novaSenha != null) {
                        id = R.id.senha_atual;
                        EditText senhaAtual = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (senhaAtual != null) {
                            id = R.id.txt_msg;
                            TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtMsg != null) {
                                id = R.id.txt_titulo;
                                TextView txtTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtTitulo != null) {
                                    // The unchecked cast throws ClassCastException if the root is
                                    // not a RelativeLayout.
                                    return new DialogAlterarSenhaBinding((RelativeLayout) rootView, cancelar, confirmarEnvioSenha, confirmarSenha, novaSenha, senhaAtual, txtMsg, txtTitulo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null along the chain lands here, with id naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
