/*
 * Binds the dialog_general_realizar_chamada layout. It looks up the same set of ids as the other
 * general dialog bindings: a nested dialog_agendamento_aberto binding, two text buttons, an icon,
 * and three text views. inflate creates the tree and bind validates it child by child. It throws
 * NullPointerException naming the first absent id, otherwise it returns an object whose final
 * fields reference those views and the LinearLayout root.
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

public final class DialogGeneralRealizarChamadaBinding {
    /**
     * Stores a binding over the dialog_agendamento_aberto child, created by that binding's own
     * bind before the other lookups run.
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
     * Private; the only caller is bind, after each view has passed its null check.
     */
    private DialogGeneralRealizarChamadaBinding(LinearLayout rootView,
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

    public static DialogGeneralRealizarChamadaBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The checks run in the order dialog_agendamento_aberto, dir_button, esq_button,
        // icone_modal, mensagem, titulo, txt_msg. Each is reached only if every earlier one
        // succeeded.
        missingId: {
            id = R.id.dialog_agendamento_aberto;
            View dialogAgendamentoAberto = ViewBindings.findChildViewById(rootView, id);
            if (dialogAgendamentoAberto != null) {
                // Runs before the outer chain goes on, so any failure inside the nested binding is
                // thrown from here rather than reported through the message below.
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
                                    // Last lookup. If everything but txt_msg exists, id is
                                    // R.id.txt_msg when the block is left.
                                    id = R.id.txt_msg;
                                    TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtMsg != null) {
                                        // The root is cast to LinearLayout here; a layout with
                                        // another top-level type fails at this point with
                                        // ClassCastException.
                                        return new DialogGeneralRealizarChamadaBinding((LinearLayout) rootView, _dialogAgendamentoAberto, dirButton, esqButton, iconeModal, mensagem, titulo, txtMsg);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Builds the message from the last id tried. For example, an absent mensagem reports a
        // name such as package:id/mensagem.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogGeneralRealizarChamadaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogGeneralRealizarChamadaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself, because attachToRoot is false. When
        // requested, it is attached by addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_general_realizar_chamada, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives the root as a plain View; getRootView returns the same instance typed as LinearLayout.
     */
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
