/*
 * Lists reserved appointments and exams and lets the user confirm or decline each one. Confirming
 * queues a confirmation task right away and remembers the item in reservadoConfirmacao. Declining
 * first shows a decision dialog that carries the item as its tag, and onDialogClick then queues
 * the decline task. postExecuteTask shows the server message from the result. After a successful
 * confirmation, it queues task 30 to fetch the receipt for the same codes and refreshes the list.
 * Failures are logged and passed to the activity's verificaMensagemRetorno.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ConfirmarConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.NaoConfirmarConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.DecisionDialog;
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base.BaseDialog;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameConfirmadoVo;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameReservadoVo;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.ArrayList;
import java.util.List;

public class ConsultaAtendimentoReservadoAdapter extends ConsultaAtendimentoBaseAdapter<ConsultaExameReservadoVo, ConsultaAtendimentoAgendadoViewHolder> implements BaseDialog.OnDialogViewClick {
    /**
     * Action ids. They double as the view ids of the generated buttons.
     */
    public static final int CONSULTA_ATENDIMENTO_RESERVADO_BTN_CONFIRMAR = 89;
    public static final int CONSULTA_ATENDIMENTO_RESERVADO_BTN_NAO_CONFIRMAR = 90;

    /**
     * Task ids that let postExecuteTask tell the confirm result from the decline result.
     */
    public static final int TASK_CONFIRMAR_EXAME_CONSULTA = 127;
    public static final int TASK_CANCELAR_EXAME_CONSULTA = 128;

    /**
     * Set by confirmarExame and read when the confirmation result arrives. A second confirmation
     * before then replaces it.
     */
    private ConsultaExameReservadoVo reservadoConfirmacao;

    public ConsultaAtendimentoReservadoAdapter() {
        super(ConsultaExameReservadoVo.class, ConsultaAtendimentoAgendadoViewHolder.class);
    }

    @Override
    protected String getDetalheExameText(ConsultaExameReservadoVo item) {
        // The confirmation deadline message. It is hidden when empty.
        return item.dsMsgLimiteConfirmacao;
    }

    @Override
    protected List<ActionInformation> getActionsDefinition() {
        List<ActionInformation> actions = new ArrayList<>();
        actions.add(new ActionInformation(CONSULTA_ATENDIMENTO_RESERVADO_BTN_CONFIRMAR, "  Confirmar", R.color.colorConfirmar, R.drawable.icn_btn_confirmar, 0.45f));
        actions.add(new ActionInformation(CONSULTA_ATENDIMENTO_RESERVADO_BTN_NAO_CONFIRMAR, "  Cancelar", R.color.colorCancelar, R.drawable.icn_btn_cancelar, 0.45f));
        return actions;
    }

    @Override
    protected void onActionClick(ActionInformation actionInformation, Button btnAcao, ConsultaExameReservadoVo agendado) {
        switch (actionInformation.getId()) {
            case CONSULTA_ATENDIMENTO_RESERVADO_BTN_CONFIRMAR:
                confirmarExame(agendado);
                break;
            case CONSULTA_ATENDIMENTO_RESERVADO_BTN_NAO_CONFIRMAR:
                String titulo = btnAcao.getContext().getResources().getString(R.string.CONFIRMAR);
                // The item travels as the dialog's tag, so onDialogClick can recover it without
                // extra state.
                DecisionDialog.showSimpleConfirmation(btnAcao.getContext(), titulo, agendado.dsMsgBtnNaoConfirmar, this).setTag(agendado);
                break;
        }
    }

    private void confirmarExame(ConsultaExameReservadoVo reservadoVo) {
        reservadoConfirmacao = reservadoVo;
        getTaskService().addTask(new ConfirmarConsultaAtendimentoTask(this, TASK_CONFIRMAR_EXAME_CONSULTA, reservadoVo.cdCompromisso, reservadoVo.cdUsuario));
    }

    private void naoConfirmarExame(ConsultaExameReservadoVo reservadoVo, boolean exibirRetono) {
        getTaskService().addTask(new NaoConfirmarConsultaAtendimentoTask(this, TASK_CANCELAR_EXAME_CONSULTA, reservadoVo.cdCompromisso, reservadoVo.cdUsuario, exibirRetono));
    }

    @Override
    public void postExecuteTask(Object result, int taskId) {
        // Both task ids arrive here. The result is expected to be a Retorno whenever it is not
        // null.
        TaskResult taskResult = (TaskResult) result;
        try {
            // A failed task is shown by the catch below, with no receipt lookup and no refresh.
            if (taskResult.exceptionResult != null) throw taskResult.exceptionResult;
            if (taskResult.result != null)
                ((BaseActivity)getContext()).showLongToast(((Retorno)taskResult.result).retornoMensagem.dsMensagem);

            // Only a confirmation leads to a follow-up. It copies the user and appointment codes
            // into a confirmed VO and requests its receipt.
            switch (taskId) {
                case TASK_CONFIRMAR_EXAME_CONSULTA:
                    ConsultaExameConfirmadoVo agendadoVo = new ConsultaExameConfirmadoVo();
                    agendadoVo.cdCompromisso = reservadoConfirmacao.cdCompromisso;
                    agendadoVo.cdUsuario = reservadoConfirmacao.cdUsuario;
                    buscaComprovanteConfirmacao(agendadoVo);
                    break;
            }
            notifyDataSetChanged();
        }catch (Exception ex) {
            switch (taskId) {
                case TASK_CONFIRMAR_EXAME_CONSULTA:
                    Log.e("TASK_CONFIRMAR_EXAME", String.valueOf(ex.getMessage()));
                    break;
                case TASK_CANCELAR_EXAME_CONSULTA:
                    Log.e("TASK_CANCELAR_EXAME", String.valueOf(ex.getMessage()));
                    break;
            }
           ((BaseActivity)getContext()).verificaMensagemRetorno(taskResult);
        }

        // Runs after both the success and failure paths.
        super.postExecuteTask(result, taskId);
    }

    private void buscaComprovanteConfirmacao(ConsultaExameConfirmadoVo agendadoVo) {
        // 30: busca das informações do comprovante
        getTaskService().addTask(new ConsultaAtendimentoTask(this, 30, agendadoVo.cdUsuario, agendadoVo.cdCompromisso));
    }

    @Override
    public void preExecuteTask(int taskId, boolean showDialog, String description) {
        // Ignores the caller's showDialog and description. Every task shows the processing dialog
        // with the dialog_processando text.
        super.preExecuteTask(taskId, true, getContext().getResources().getString(R.string.dialog_processando));
    }

    @Override
    public void onDialogClick(BaseDialog dialog, View view) {
        // Both buttons decline the reservation. They differ only in the last flag passed to the
        // task: false for esqButton, true for dirButton.
        switch (view.getId()) {
            case R.id.esqButton:
                naoConfirmarExame((ConsultaExameReservadoVo) dialog.getTag(), false);
                break;
            case R.id.dirButton:
                naoConfirmarExame((ConsultaExameReservadoVo) dialog.getTag(), true);
                break;
        }
    }
}
