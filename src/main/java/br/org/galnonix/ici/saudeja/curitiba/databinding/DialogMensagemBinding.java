/*
 * Binds the dialog_mensagem layout with the same six required children as the general dialog
 * binding. These are a nested dialog_agendamento_aberto binding, dir_button, esq_button, icone,
 * mensagem and titulo, all under a LinearLayout root. inflate builds the tree and bind resolves
 * each id in that order. bind returns an instance only if all are present, otherwise it throws
 * NullPointerException naming the first absent one.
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

public final class DialogMensagemBinding {
    /**
     * Binding over the dialog_agendamento_aberto child view, created inside bind before the
     * sibling lookups.
     */
    public final FragmentAtendimentoAgendamentoConfirmacaoBinding dialogAgendamentoAberto;

    public final TextView dirButton;

    public final TextView esqButton;

    public final ImageView icone;

    public final TextView mensagem;

    private final LinearLayout rootView;

    public final TextView titulo;

    /**
     * Private; bind is the only caller and passes views already checked for null.
     */
    private DialogMensagemBinding(LinearLayout rootView,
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

    public static DialogMensagemBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each step runs only if the previous view was found. The first null drops out of this
        // block to the throw, so one call reports at most one absent view.
        missingId: {
            id = R.id.dialog_agendamento_aberto;
            View dialogAgendamentoAberto = ViewBindings.findChildViewById(rootView, id);
            if (dialogAgendamentoAberto != null) {
                // The nested bind runs first. If it throws, that exception leaves this method
                // directly and no later view is looked up.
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
                                    // Reached after all six lookups succeed. The cast assumes the
                                    // layout's top element is a LinearLayout.
                                    return new DialogMensagemBinding((LinearLayout) rootView, _dialogAgendamentoAberto, dirButton, esqButton, icone, mensagem, titulo);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Uses the id held when the chain stopped. For example, an absent titulo yields a message
        // ending in id/titulo.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogMensagemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMensagemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the root is created with parent's layout params but not
        // attached. A true attachToParent then needs parent to be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_mensagem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same instance as getRootView, typed as View.
     */
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
