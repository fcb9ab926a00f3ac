/*
 * Binds the dialog_alterar_email layout: a LinearLayout root with EditTexts for a birth date and
 * the old e-mail, plus a Button. Both inflate overloads funnel into bind, which resolves the three
 * children in a fixed order. It then builds the instance through the private constructor, so all
 * three public fields are non-null whenever an instance exists.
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

public final class DialogAlterarEmailBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText dataNascimento;
    @NonNull
    public final EditText emailAntigo;
    @NonNull
    public final Button proximo;

    /**
     * Only bind calls this, after checking each argument for null.
     */
    private DialogAlterarEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText dataNascimento, @NonNull EditText emailAntigo, @NonNull Button proximo) {
        this.rootView = rootView;
        this.dataNascimento = dataNascimento;
        this.emailAntigo = emailAntigo;
        this.proximo = proximo;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAlterarEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAlterarEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value even when a parent is given, so bind
        // gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_alterar_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlterarEmailBinding bind(@NonNull View rootView) {
        // Example: with data_nascimento and email_antigo present but proximo missing, the third
        // check fails, id is R.id.proximo, and the message names that entry.
        int id = R.id.data_nascimento;
        EditText dataNascimento = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (dataNascimento != null) {
            id = R.id.email_antigo;
            EditText emailAntigo = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (emailAntigo != null) {
                id = R.id.proximo;
                Button proximo = (Button) ViewBindings.findChildViewById(rootView, id);
                if (proximo != null) {
                    return new DialogAlterarEmailBinding((LinearLayout) rootView, dataNascimento, emailAntigo, proximo);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
