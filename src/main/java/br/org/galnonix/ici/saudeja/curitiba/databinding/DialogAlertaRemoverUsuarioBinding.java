/*
 * Binds the dialog_alerta_remover_usuario layout: a LinearLayout root holding two button
 * TextViews, dirButton and esqButton, plus a title and a description text. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the four children in order and either
 * returns a fully populated instance or throws for the first one it cannot find.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogAlertaRemoverUsuarioBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView dirButton;
    @NonNull
    public final TextView esqButton;
    @NonNull
    public final TextView titulo;
    @NonNull
    public final TextView txtDesc;

    private DialogAlertaRemoverUsuarioBinding(@NonNull LinearLayout rootView, @NonNull TextView dirButton, @NonNull TextView esqButton, @NonNull TextView titulo, @NonNull TextView txtDesc) {
        this.rootView = rootView;
        this.dirButton = dirButton;
        this.esqButton = esqButton;
        this.titulo = titulo;
        this.txtDesc = txtDesc;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAlertaRemoverUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAlertaRemoverUsuarioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Passing false keeps the returned view the
        // layout's own root, which is what bind expects, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_alerta_remover_usuario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertaRemoverUsuarioBinding bind(@NonNull View rootView) {
        // Lookups run in the order dirButton, esq_button, titulo, txtDesc, and id is overwritten
        // before each one. A failure therefore reports only the first ID not found, even if later
        // ones are absent too.
        int id = R.id.dirButton;
        TextView dirButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dirButton != null) {
            id = R.id.esq_button;
            TextView esqButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (esqButton != null) {
                id = R.id.titulo;
                TextView titulo = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titulo != null) {
                    id = R.id.txtDesc;
                    TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtDesc != null) {
                        return new DialogAlertaRemoverUsuarioBinding((LinearLayout) rootView, dirButton, esqButton, titulo, txtDesc);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
