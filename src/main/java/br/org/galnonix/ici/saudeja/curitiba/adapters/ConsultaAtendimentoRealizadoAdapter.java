/*
 * Lists completed appointments and exams and opens the evaluation dialog for a chosen item. It
 * defines no generated action buttons, so the base bind adds nothing to the action strip. Instead,
 * onBindViewHolder shows the layout's evaluate button, tags it with the row's item and makes this
 * adapter its click listener. onClick opens AvaliarConsultaAtendimentoDialog with the stored
 * mensagem and link. When that dialog is dismissed, every row is rebound.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.AvaliarConsultaAtendimentoDialog;
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base.BaseDialog;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameRealizadoVo;

import java.util.ArrayList;
import java.util.List;

public class ConsultaAtendimentoRealizadoAdapter extends ConsultaAtendimentoBaseAdapter<ConsultaExameRealizadoVo, ConsultaAtendimentoRealizadoViewHolder> implements BaseDialog.OnDialogDismissListener {
    /**
     * Same id that the base bind checks for ConsultaExameRealizadoVo entities.
     */
    public static final int CONSULTA_ATENDIMENTO_REALIZADO_BTN_AVALIAR = 145;

    /**
     * Message and link handed to every evaluation dialog this adapter opens. They should be set
     * before a click.
     */
    private String mensagem;
    private String link;

    public String getMensagem() { return mensagem; }
    public void setMensagem(String mensagem) { this.mensagem = mensagem; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }

    public ConsultaAtendimentoRealizadoAdapter() {
        super(ConsultaExameRealizadoVo.class, ConsultaAtendimentoRealizadoViewHolder.class);
    }

    @Override
    protected String getDetalheExameText(ConsultaExameRealizadoVo item) { return null; }

    @Override
    protected List<ActionInformation> getActionsDefinition() {
        // Empty list: no buttons are generated, so onActionClick is only reachable through the
        // base onClick, which this class overrides.
        List<ActionInformation> actions = new ArrayList<>();
        return actions;
    }

    @Override
    protected void onActionClick(ActionInformation actionInformation, Button btnAcao, ConsultaExameRealizadoVo agendado) {
        if (actionInformation.getId() == CONSULTA_ATENDIMENTO_REALIZADO_BTN_AVALIAR) {
            BaseDialog baseDialog = new AvaliarConsultaAtendimentoDialog(btnAcao.getContext(), agendado,  getMensagem(), getLink());
            baseDialog.setOnDismissListener(this);
            baseDialog.show();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs first. The evaluate button is then configured for every row, whatever
        // the item.
        super.onBindViewHolder(holder, position);
        btnAvaliarCosultaExame.setVisibility(View.VISIBLE);
        // Stores the item at this position so onClick knows which record to evaluate.
        btnAvaliarCosultaExame.setTag(getItens().get(position));
        btnAvaliarCosultaExame.setOnClickListener(this);
    }

    @Override
    public void onDialogDismiss(BaseDialog dialog) {
        // Rebinds all rows once the dialog closes, so changes made in the dialog show in the list.
        notifyDataSetChanged();
    }

    /**
     * Overrides the base onClick, so clicks bypass getActionById and onActionClick. The item is
     * the one the tapped button was bound to, kept in its tag.
     */
    @Override
    public void onClick(View v) {
        BaseDialog baseDialog = new AvaliarConsultaAtendimentoDialog(btnAvaliarCosultaExame.getContext(), (ConsultaExameRealizadoVo) v.getTag(),  getMensagem(), getLink());
        baseDialog.setOnDismissListener(this);
        baseDialog.show();
    }
}
