/*
 * Lists confirmed appointments and exams with two actions. The receipt button queues task 30, and
 * a non-empty result opens ComprovanteFragment. The cancel button first asks for confirmation in a
 * custom yes/no dialog and queues task 31 only when dirButton is pressed. postExecuteTask picks
 * the handling from the task id. It shows the receipt, a toast, or the activity's error handling,
 * and refreshes the list after any result without an exception.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base.BaseDialog;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ComprovanteFragment;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameConfirmadoVo;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInfoConsultaExameConfirmadoVo;

import java.util.ArrayList;
import java.util.List;

public class ConsultaAtendimentosConfirmadosAdapter extends ConsultaAtendimentoBaseAdapter<ConsultaExameConfirmadoVo, ConsultaAtendimentoAgendadoViewHolder> implements BaseDialog.OnDialogViewClick{
    /**
     * Action ids, matched by onActionClick and used as the generated buttons' view ids.
     */
    private static final int CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_COMPARTILHAR = 85;
    private static final int CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_CANCELAR = 86;

    public ConsultaAtendimentosConfirmadosAdapter() {
        super(ConsultaExameConfirmadoVo.class, ConsultaAtendimentoAgendadoViewHolder.class);
    }

    @Override
    protected String getDetalheExameText(ConsultaExameConfirmadoVo item) {
        // The cancellation deadline message. It is hidden when empty.
        return item.dsMsgLimiteCancelamento;
    }

    @Override
    protected List<ActionInformation> getActionsDefinition() {
        List<ActionInformation> actions = new ArrayList<>();
        actions.add(new ActionInformation(CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_COMPARTILHAR, "  Comprovante", R.color.colorPrimary, R.drawable.icn_comprovante, 0.45f));
        actions.add(new ActionInformation(CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_CANCELAR, "  Cancelar", R.color.colorDestaqueAcoes, R.drawable.icn_btn_cancelar, 0.45f));
        return actions;
    }

    /**
     * Holds the dialog returned by showCustomDialog so its click listener can close it. Any button
     * press dismisses it, and only dirButton also cancels.
     */
    public AlertDialog customDialog;

    @Override
    protected void onActionClick(ActionInformation actionInformation, Button btnAcao, ConsultaExameConfirmadoVo item) {
        switch (actionInformation.getId()) {
            case CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_COMPARTILHAR:
                compartilhaComprovante(item);
                break;
            case CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_CANCELAR:
                // 4: diálogo do tipo sim/não
                customDialog = ((BaseActivity)getContext()).showCustomDialog(4,
                        true,
                        "Cancelamento.",
                        "Deseja cancelar este atendimento?",
                        "Não",
                        R.color.white, getContext().getString(R.string.ok), R.color.white, null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.dirButton) {
                                    cancelarExame(item);
                                }
                                if (customDialog != null) {
                                    customDialog.dismiss();
                                }
                            }
                        });
                 break;
        }
    }

    private void cancelarExame(ConsultaExameConfirmadoVo item) {
        // 31: cancelamento do atendimento
        getTaskService().addTask(new ConsultaAtendimentoTask(this, 31, item.cdUsuario, item.cdCompromisso));
    }

    private void compartilhaComprovante(ConsultaExameConfirmadoVo item) {
        // 30: busca das informações do comprovante
        getTaskService().addTask(new ConsultaAtendimentoTask(this, 30, item.cdUsuario, item.cdCompromisso));
    }

    @Override
    public void postExecuteTask(Object result, int taskId) {
        TaskResult taskResult = (TaskResult) result;
        try {
            // With a task exception, the activity reports the error and the list is not refreshed.
            if (taskResult.exceptionResult != null) {
                 ((BaseActivity)getContext()).verificaMensagemRetorno(taskResult);
            } else {
                if (taskResult.result != null) {
                    switch (taskId) {
                        // Task 30 returns the receipt content as a string. A null or empty string
                        // gives a toast instead of opening the fragment.
                        case 30:
                            RetornoInfoConsultaExameConfirmadoVo ret = (RetornoInfoConsultaExameConfirmadoVo) taskResult.result;
                            if (ret.retorno != null && !ret.retorno.isEmpty()) {
                                mostraComprovante(ret.retorno);
                            } else {
                                ((BaseActivity)getContext()).showLongToast("Comprovante não disponível para este atendimento.");
                            }
                            break;
                        case 31:
                            Retorno ret2 = (Retorno)taskResult.result;
                            ((BaseActivity)getContext()).showLongToast(ret2.retornoMensagem.dsMensagem);
                            break;
                        default:
                            ((BaseActivity)getContext()).showLongToast(((Retorno)taskResult.result).retornoMensagem.dsMensagem);
                            break;
                    }
                }
                // Runs for every result without an exception, including a null result, so the rows
                // are rebound after a cancellation.
                notifyDataSetChanged();
            }
        }catch (Exception ex) {
            ((BaseActivity)getContext()).verificaMensagemRetorno(taskResult);
        }
        super.postExecuteTask(result, taskId);
    }

    private void mostraComprovante(String retorno) {
        // Passes the receipt string, the label "ATENDIMENTO" and 0L to
        // ComprovanteFragment.newInstance, then swaps it in through the activity.
        ComprovanteFragment comprovanteFragment = ComprovanteFragment.newInstance(retorno, "ATENDIMENTO", 0L);
        ((BaseActivity)getContext()).replaceFragment(comprovanteFragment);
    }

    @Override
    public void preExecuteTask(int taskId, boolean showDialog, String description) {
        // Every task shows the processing dialog with the dialog_processando text, whatever the
        // caller passed.
        super.preExecuteTask(taskId, true, getContext().getResources().getString(R.string.dialog_processando));
    }

    @Override
    public void onDialogClick(BaseDialog dialog, View view) {}
}
