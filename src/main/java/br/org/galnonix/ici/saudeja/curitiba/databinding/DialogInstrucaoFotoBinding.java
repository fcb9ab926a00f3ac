/*
 * Binds the dialog_instrucao_foto layout, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate builds the tree and bind resolves a Button, a LinearLayout, a TextView and
 * an ImageView by id in a fixed order. The result holds final references to those views, and
 * getRoot and getRootView both return the RelativeLayout.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogInstrucaoFotoBinding {
    public final Button btnCapturar;

    public final LinearLayout linearLayout3;

    private final RelativeLayout rootView;

    public final TextView txtMensagem;

    /**
     * Declared as an ImageView, so callers can only use image methods on it, whatever its name
     * suggests.
     */
    public final ImageView txtTitulo;

    private DialogInstrucaoFotoBinding(RelativeLayout rootView,
            Button btnCapturar, LinearLayout linearLayout3,
            TextView txtMensagem, ImageView txtTitulo) {
        this.rootView = rootView;
        this.btnCapturar = btnCapturar;
        this.linearLayout3 = linearLayout3;
        this.txtMensagem = txtMensagem;
        this.txtTitulo = txtTitulo;
    }

    public static DialogInstrucaoFotoBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Order of checks is btn_capturar, linearLayout3, txt_mensagem, txt_titulo. The first null
        // leaves the block with id still set to that view's id.
        missingId: {
            id = R.id.btn_capturar;
            Button btnCapturar = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCapturar != null) {
                // The container with id linearLayout3 is required too; without it bind throws even
                // if the other three views exist.
                id = R.id.linearLayout3;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout3 != null) {
                    id = R.id.txt_mensagem;
                    TextView txtMensagem = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtMensagem != null) {
                        id = R.id.txt_titulo;
                        ImageView txtTitulo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (txtTitulo != null) {
                            // The cast requires the root to be a RelativeLayout, which matches the
                            // field and the return type of getRootView.
                            return new DialogInstrucaoFotoBinding((RelativeLayout) rootView, btnCapturar, linearLayout3, txtMensagem, txtTitulo);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if txt_titulo is absent, the message carries its resolved name, such as
        // package:id/txt_titulo.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogInstrucaoFotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogInstrucaoFotoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, parent must be
        // non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.dialog_instrucao_foto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    public RelativeLayout getRootView() {
        return rootView;
    }
}
