/*
 * Binds the dialog_general_dependente layout. inflate builds the view tree and passes its root to
 * bind. bind resolves seven required children by id in a fixed order and wraps the nested
 * dialog_agendamento_aberto view in its own binding. An instance exists only if every lookup
 * succeeds, and its final fields plus the LinearLayout root all belong to that single tree.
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

public final class DialogGeneralDependenteBinding {
    /**
     * Nested binding for the dialog_agendamento_aberto child. Its own bind ran on that child view
     * before the outer lookups continued.
     */
    public final FragmentAtendimentoAgendamentoConfirmacaoBinding dialogAgendamentoAberto;

    public final TextView dirButton;

    public final TextView esqButton;

    public final ImageView iconeModal;

    public final TextView mensagem;

    private final LinearLayout rootView;

    public final TextView titulo;

    public final TextView txtMsg;

    /**
     * Private constructor that only stores references. bind guarantees that none of the arguments
     * is null.
     */
    private DialogGeneralDependenteBinding(LinearLayout rootView,
            FragmentAtendimentoAgendamentoConfirmacaoBinding dialogAgendamentoAberto,
            TextView dirButton, TextView esqButton, ImageView iconeModal,
            TextView mensagem, TextView titulo, TextView txtMsg) {
        this.rootView = rootView;
        this.dialogAgendamentoAberto = dialogAgendamentoAberto;
        this.dirButton = dirButton;
        this.esqButton = esqButton;
        this.iconeModal = iconeModal;
        this.mensagem = mensagem;
        this.titulo = titulo;
        this.txtMsg = txtMsg;
    }

    public static DialogGeneralDependenteBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The nested ifs mean a null at any step skips every later lookup and falls out of this
        // block. The throw after it then reports the id held at that moment.
        missingId: {
            id = R.id.dialog_agendamento_aberto;
            View dialogAgendamentoAberto = ViewBindings.findChildViewById(rootView, id);
            if (dialogAgendamentoAberto != null) {
                // An exception thrown inside the nested bind propagates unchanged, ahead of any
                // check on dir_button or later views.
                FragmentAtendimentoAgendamentoConfirmacaoBinding _dialogAgendamentoAberto = FragmentAtendimentoAgendamentoConfirmacaoBinding.bind(dialogAgendamentoAberto);
                id = R.id.dir_button;
                TextView dirButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dirButton != null) {
                    id = R.id.esq_button;
                    TextView esqButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (esqButton != null) {
                        id = R.id.icone_modal;
                        ImageView iconeModal = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconeModal != null) {
                            id = R.id.mensagem;
                            TextView mensagem = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (mensagem != null) {
                                id = R.id.titulo;
                                TextView titulo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titulo != null) {
                                    // txt_msg is the last id checked, so if only it is absent the
                                    // message names txt_msg after all six earlier views passed.
                                    id = R.id.txt_msg;
                                    TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtMsg != null) {
                                        // The cast requires the layout's root to be a
                                        // LinearLayout; a different root type fails with
                                        // ClassCastException even when all children exist.
                                        return new DialogGeneralDependenteBinding((LinearLayout) rootView, _dialogAgendamentoAberto, dirButton, esqButton, iconeModal, mensagem, titulo, txtMsg);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: with icone_modal absent, id was last set to R.id.icone_modal, so the message
        // ends with its resolved name such as package:id/icone_modal.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogGeneralDependenteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogGeneralDependenteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params from
        // parent without adding it. With attachToParent true, a null parent makes the addView call
        // throw.
        View root = inflater.inflate(R.layout.dialog_general_dependente, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same LinearLayout as getRootView, typed as View.
     */
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
