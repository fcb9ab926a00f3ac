/*
 * Binds the dialog_mensagem_nome_social layout: a Button and two TextViews under a LinearLayout
 * root. inflate builds the view tree and bind fetches the three children by id in order. bind
 * returns an object of final references, or throws NullPointerException naming the first id that
 * was not found.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogMensagemNomeSocialBinding {
    public final Button btnOk;

    public final TextView dsMensagem;

    private final LinearLayout rootView;

    public final TextView tituloMensagem;

    /**
     * Private, so instances exist only through bind, with all three views non-null.
     */
    private DialogMensagemNomeSocialBinding(LinearLayout rootView,
            Button btnOk, TextView dsMensagem,
            TextView tituloMensagem) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.dsMensagem = dsMensagem;
        this.tituloMensagem = tituloMensagem;
    }

    public static DialogMensagemNomeSocialBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run btn_ok, ds_mensagem, titulo_mensagem. Each happens only after the previous
        // succeeded, so the thrown message names just the first absent one.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOk != null) {
                id = R.id.ds_mensagem;
                TextView dsMensagem = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dsMensagem != null) {
                    id = R.id.titulo_mensagem;
                    TextView tituloMensagem = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tituloMensagem != null) {
                        // The cast requires the layout's top element to be a LinearLayout;
                        // otherwise it throws ClassCastException.
                        return new DialogMensagemNomeSocialBinding((LinearLayout) rootView, btnOk, dsMensagem, tituloMensagem);
                    }
                }
            }
            break missingId;
        }
        // For example, if ds_mensagem is absent, id is R.id.ds_mensagem and the message carries
        // its resolved name, such as package:id/ds_mensagem.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogMensagemNomeSocialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMensagemNomeSocialBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies the root's layout params, since attachToRoot is false. Attaching
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_mensagem_nome_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
