/*
 * Binds the dialog_ativar_notificacao layout, rooted in a RelativeLayout, to an OK Button, a
 * LinearLayout, and TextViews for closing, a message and a title. inflate builds the tree and
 * passes it to bind, which resolves the five children in order. bind returns an instance only when
 * all five are present; otherwise it throws a NullPointerException naming the first ID it could
 * not find.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogAtivarNotificacaoBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView txtFechar;
    @NonNull
    public final TextView txtMensagem;
    @NonNull
    public final TextView txtTitulo;

    /**
     * Called only from bind, so every argument has already been checked for null.
     */
    private DialogAtivarNotificacaoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk, @NonNull LinearLayout linearLayout3, @NonNull TextView txtFechar, @NonNull TextView txtMensagem, @NonNull TextView txtTitulo) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.linearLayout3 = linearLayout3;
        this.txtFechar = txtFechar;
        this.txtMensagem = txtMensagem;
        this.txtTitulo = txtTitulo;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAtivarNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAtivarNotificacaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view; attaching, when requested, is done
        // on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ativar_notificacao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAtivarNotificacaoBinding bind(@NonNull View rootView) {
        // btnOk is checked first. If it alone is missing, id is R.id.btnOk, and none of
        // linearLayout3, txtFechar, txtMensagem or txt_titulo is searched.
        int id = R.id.btnOk;
        Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnOk != null) {
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 != null) {
                id = R.id.txtFechar;
                TextView txtFechar = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txtFechar != null) {
                    id = R.id.txtMensagem;
                    TextView txtMensagem = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtMensagem != null) {
                        // This title uses the ID txt_titulo, the same name as the title in the
                        // dialog_alterar_senha binding. Lookups are confined to this rootView's
                        // tree, so the shared name does not mix the two.
                        id = R.id.txt_titulo;
                        TextView txtTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtTitulo != null) {
                            // The unchecked cast requires the layout root to be a RelativeLayout;
                            // anything else throws ClassCastException here.
                            return new DialogAtivarNotificacaoBinding((RelativeLayout) rootView, btnOk, linearLayout3, txtFechar, txtMensagem, txtTitulo);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
