/*
 * Wraps an inflated dialog_general_atendimento_sair view tree in an object whose final fields
 * point at its required children, so callers don't look them up by id themselves. Both inflate
 * overloads inflate the layout and hand its root to bind. bind checks each id in a fixed order,
 * wraps the nested dialog_agendamento_aberto view in its own binding, and builds the instance only
 * when every view is present.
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

public final class DialogGeneralAtendimentoSairBinding {
    /**
     * Holds a binding built from the nested dialog_agendamento_aberto view, not the raw view, so
     * that view's children are reached through the nested binding's fields.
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
     * Private, so bind is the only way to build an instance, and every field it receives has
     * already been checked to be non-null.
     */
    private DialogGeneralAtendimentoSairBinding(LinearLayout rootView, FragmentAtendimentoAgendamentoConfirmacaoBinding dialogAgendamentoAberto, TextView dirButton, TextView esqButton, ImageView iconeModal, TextView mensagem, TextView titulo, TextView txtMsg) {
        this.rootView = rootView;
        this.dialogAgendamentoAberto = dialogAgendamentoAberto;
        this.dirButton = dirButton;
        this.esqButton = esqButton;
        this.iconeModal = iconeModal;
        this.mensagem = mensagem;
        this.titulo = titulo;
        this.txtMsg = txtMsg;
    }

    public static DialogGeneralAtendimentoSairBinding bind(View rootView) {
        // id is updated before each lookup. When a check fails, it still holds the id of the view
        // that was not found. Here it starts at the first id in the chain.
        int id = R.id.dialog_agendamento_aberto;
        View dialog_agendamento_aberto = ViewBindings.findChildViewById(rootView, R.id.dialog_agendamento_aberto);
        if (dialog_agendamento_aberto != null) {
            FragmentAtendimentoAgendamentoConfirmacaoBinding binding_dialogAgendamentoAberto = FragmentAtendimentoAgendamentoConfirmacaoBinding.bind(dialog_agendamento_aberto);
            id = R.id.dir_button;
            TextView dirButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.dir_button);
            if (dirButton != null) {
                id = R.id.esq_button;
                TextView esqButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.esq_button);
                if (esqButton != null) {
                    id = R.id.icone_modal;
                    ImageView iconeModal = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icone_modal);
                    if (iconeModal != null) {
                        id = R.id.mensagem;
                        TextView mensagem = (TextView) ViewBindings.findChildViewById(rootView, R.id.mensagem);
                        if (mensagem != null) {
                            id = R.id.titulo;
                            TextView titulo = (TextView) ViewBindings.findChildViewById(rootView, R.id.titulo);
                            if (titulo != null) {
                                id = R.id.txt_msg;
                                TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_msg);
                                if (txtMsg != null) {
                                    // Reached only when all seven lookups succeed. The cast
                                    // requires the layout's top element to be a LinearLayout; any
                                    // other root type throws ClassCastException.
                                    return new DialogGeneralAtendimentoSairBinding((LinearLayout) rootView, binding_dialogAgendamentoAberto, dirButton, esqButton, iconeModal, mensagem, titulo, txtMsg);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if dir_button is absent, id
        // equals R.id.dir_button and getResourceName turns it into a form such as
        // package:id/dir_button for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogGeneralAtendimentoSairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogGeneralAtendimentoSairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build the root's layout params, because attachToRoot is
        // always false here. When attachToParent is true the root is added below, so parent must
        // then be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_general_atendimento_sair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
