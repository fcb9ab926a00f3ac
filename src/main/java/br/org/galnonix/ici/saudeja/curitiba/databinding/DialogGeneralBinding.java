/*
 * Turns a dialog_general view tree into an object holding its six required children plus the
 * LinearLayout root. inflate creates the tree from that layout and bind pulls each child out by
 * id, wrapping dialog_agendamento_aberto in its own binding class. The fields are final references
 * into that one tree, so the object stays tied to the views it was bound to.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogGeneralBinding {
    public final FragmentAtendimentoAgendamentoConfirmacaoBinding dialogAgendamentoAberto;

    public final TextView dirButton;

    public final TextView esqButton;

    public final ImageView icone;

    public final TextView mensagem;

    private final LinearLayout rootView;

    public final TextView titulo;

    /**
     * Private; instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private DialogGeneralBinding(LinearLayout rootView,
            FragmentAtendimentoAgendamentoConfirmacaoBinding dialogAgendamentoAberto,
            TextView dirButton, TextView esqButton, ImageView icone,
            TextView mensagem, TextView titulo) {
        this.rootView = rootView;
        this.dialogAgendamentoAberto = dialogAgendamentoAberto;
        this.dirButton = dirButton;
        this.esqButton = esqButton;
        this.icone = icone;
        this.mensagem = mensagem;
        this.titulo = titulo;
    }

    public static DialogGeneralBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup sits inside the previous one's success branch, so the chain stops at the
        // first absent view and later ids are never searched. Leaving the labelled block by any
        // path falls through to the throw.
        missingId: {
            id = R.id.dialog_agendamento_aberto;
            View dialogAgendamentoAberto = ViewBindings.findChildViewById(rootView, id);
            if (dialogAgendamentoAberto != null) {
                // This nested bind runs before the remaining lookups. Any exception it raises
                // therefore surfaces before a missing sibling such as dir_button could be
                // reported.
                FragmentAtendimentoAgendamentoConfirmacaoBinding _dialogAgendamentoAberto = FragmentAtendimentoAgendamentoConfirmacaoBinding.bind(dialogAgendamentoAberto);
                id = R.id.dir_button;
                TextView dirButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dirButton != null) {
                    id = R.id.esq_button;
                    TextView esqButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (esqButton != null) {
                        id = R.id.icone;
                        ImageView icone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (icone != null) {
                            id = R.id.mensagem;
                            TextView mensagem = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (mensagem != null) {
                                id = R.id.titulo;
                                TextView titulo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titulo != null) {
                                    // All six views were found. The root cast still requires the
                                    // layout's top element to be a LinearLayout.
                                    return new DialogGeneralBinding((LinearLayout) rootView, _dialogAgendamentoAberto, dirButton, esqButton, icone, mensagem, titulo);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName maps the numeric id to its package:type/name form. For example, an
        // absent icone produces a message ending in id/icone.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogGeneralBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. Adding the root is left to the addView call below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object as getRootView, but typed as a plain View.
     */
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
