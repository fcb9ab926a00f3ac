/*
 * Lists a user's booked consultation and exam appointments, with buttons to confirm, refuse,
 * cancel or fetch receipts, on top of ConsultaAtendimentoBaseAdapter. A button press goes through
 * onActionClick. It may show one or two chained confirmation dialogs from the hosting BaseActivity
 * before it queues a background task on the task service. Each queued task gets this adapter as
 * its callback and a numeric id. postExecuteTask switches on that id to show a toast or open a
 * ComprovanteFragment, then refreshes the rows. The context must be a BaseActivity, since every
 * dialog, toast and fragment swap goes through a cast to it.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ConfirmarConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.NaoConfirmarConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base.BaseDialog;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ComprovanteFragment;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.common.RetornoMensagem;
import br.org.galnonix.ici.saudeja.vo.output.retorno.ConsultaExameAgendadoItemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInfoConsultaExameConfirmadoVo;

import java.util.ArrayList;
import java.util.List;

public class ConsultaAtendimentoAgendadoAdapter extends ConsultaAtendimentoBaseAdapter<ConsultaExameAgendadoItemVo, ConsultaAtendimentoAgendadoViewHolder> implements BaseDialog.OnDialogViewClick {

    /**
     * Task ids for the confirm and refuse tasks; postExecuteTask handles both in one case, which
     * shows the returned message.
     */
    public static final int TASK_CONFIRMAR_EXAME_CONSULTA = 127;
    public static final int TASK_CANCELAR_EXAME_CONSULTA = 128;
    /**
     * Action ids passed to the base adapter in getActionsDefinition and switched on in
     * onActionClick to pick the dialog or task for a pressed button.
     */
    public static final int CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_COMPARTILHAR = 85;
    public static final int CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_CANCELAR = 86;
    public static final int CONSULTA_ATENDIMENTO_RESERVADO_BTN_CONFIRMAR = 87;
    public static final int CONSULTA_ATENDIMENTO_RESERVADO_BTN_NAO_CONFIRMAR = 88;
    public static final int CONSULTA_ATENDIMENTO_RESERVADO_BTN_PREPARO = 89;
    /**
     * Each click lambda reads the dialog from one of these fields to dismiss it. The lambda reads
     * the field at click time, after showCustomAtendimentoDialog has returned and stored it.
     * customDialog2 is shared by the confirmed-cancel dialog and the second refuse dialog.
     */
    public AlertDialog customDialog;
    public AlertDialog customDialog2;
    public AlertDialog customDialog3;
    /**
     * Appointment keys saved when the preparation is requested from the double-check dialog.
     * mostraComprovante later passes them to the PREPARO_CONFIRMACAO fragment. Until then they
     * keep their default of 0.
     */
    public int cdUsuario;
    public long cdCompromisso;

    /**
     * Hands the item and holder types to the base adapter as Class objects.
     */
    public ConsultaAtendimentoAgendadoAdapter() {
        super(ConsultaExameAgendadoItemVo.class, ConsultaAtendimentoAgendadoViewHolder.class);
    }


    private void compartilhaComprovante(ConsultaExameAgendadoItemVo item) {
        // Task id 30 sends the result to the receipt branch of postExecuteTask.
        getTaskService().addTask(new ConsultaAtendimentoTask(this, 30, item.cdUsuario, item.cdCompromisso));
    }

    private void confirmarExame(ConsultaExameAgendadoItemVo item) {
        getTaskService().addTask(new ConfirmarConsultaAtendimentoTask(this, TASK_CONFIRMAR_EXAME_CONSULTA, item.cdCompromisso, item.cdUsuario));
    }

    private void cancelarExame(ConsultaExameAgendadoItemVo item) {
        // Task id 31 sends the result to the cancel branch of postExecuteTask, which only shows a
        // toast.
        getTaskService().addTask(new ConsultaAtendimentoTask(this, 31, item.cdUsuario, item.cdCompromisso));
    }

    private void naoConfirmarExame(ConsultaExameAgendadoItemVo item, boolean confirmarNaoConfirmar) {
        // Both callers in this class pass false for confirmarNaoConfirmar.
        getTaskService().addTask(new NaoConfirmarConsultaAtendimentoTask(this, TASK_CANCELAR_EXAME_CONSULTA, item.cdCompromisso, item.cdUsuario, confirmarNaoConfirmar));
    }

    private void buscaPreparoExame(ConsultaExameAgendadoItemVo item) {
        // Task id 33 sends the result to the preparation branch, which expects a plain String.
        getTaskService().addTask(new ConsultaAtendimentoTask(this, 33, item.cdUsuario, item.cdCompromisso));
    }


    @Override
    protected String getDetalheExameText(ConsultaExameAgendadoItemVo item) {
        // Uses the cancellation-deadline message first and falls back to the confirmation-deadline
        // one; returns null when both are null.
        String detalhesText = item.dsMsgLimiteCancelamento;
        if (detalhesText == null) {
            detalhesText = item.dsMsgLimiteConfirmacao;
        }
        return detalhesText;
    }

    @Override
    protected List<ActionInformation> getActionsDefinition() {
        // Four actions, all with weight 0.45F. The two labelled Cancelar have different ids: 88
        // refuses a reserved appointment and 86 cancels a confirmed one, and each leads to a
        // different task.
        List<ActionInformation> commands = new ArrayList<>();

        commands.add(
                new ActionInformation(CONSULTA_ATENDIMENTO_RESERVADO_BTN_CONFIRMAR, "  Confirmar", R.color.colorConfirmar, R.drawable.icn_btn_confirmar, 0.45F));
        commands.add(
                new ActionInformation(CONSULTA_ATENDIMENTO_RESERVADO_BTN_NAO_CONFIRMAR, "  Cancelar", R.color.colorCancelar, R.drawable.icn_btn_cancelar, 0.45F));
        commands.add(
                new ActionInformation(CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_COMPARTILHAR, "  Comprovantes/Guias", R.color.colorPrimary, R.drawable.icn_comprovante, 0.45F));
        commands.add(
                new ActionInformation(CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_CANCELAR, "  Cancelar", R.color.colorCancelar, R.drawable.icn_btn_cancelar, 0.45F));

        return commands;
    }

    @Override
    protected void onActionClick(ActionInformation actionType, Button view, ConsultaExameAgendadoItemVo item) {
        switch (actionType.getId()) {
            case CONSULTA_ATENDIMENTO_RESERVADO_BTN_CONFIRMAR:

                // With the double-check flag set, no confirmation is sent from here. dirButton
                // fetches the preparation text (task 33) and saves the item's keys for
                // mostraComprovante, and esqButton only closes the dialog. Without the flag, the
                // confirm task is queued at once.
                if (item.idDuploCheck) {
                    customDialog = ((BaseActivity) getContext()).showCustomAtendimentoDialog(4
                            , true, item.dsTituloMensagemDuplocCheck  , item.dsMensagemDuplocCheck
                            , "Fechar"
                            , R.color.white
                            , "Visualizar"
                            , R.color.white
                            , null, view1 -> {

                                if (view1.getId() == R.id.dirButton) {
                                    buscaPreparoExame(item);
                                    cdUsuario = item.cdUsuario;
                                    cdCompromisso = item.cdCompromisso;
                                    customDialog.dismiss();
                                }
                                if (view1.getId() == R.id.esqButton) {
                                    customDialog.dismiss();
                                }
                            }, null, false, null);
                } else {
                    confirmarExame(item);
                }
                break;

            case CONSULTA_ATENDIMENTO_RESERVADO_BTN_NAO_CONFIRMAR:

                // Refusing a reserved appointment is a chain: first this dialog, then
                // checarTerceiraMensagem, which may ask once more before it queues the refuse
                // task. Only dirButton moves forward, and any press closes this dialog.
                customDialog = ((BaseActivity) getContext()).showCustomAtendimentoDialog(4
                        , true, item.tituloMgsCancelamento, item.mgsCancelamento
                        , "Não"
                        , R.color.white
                        , "Sim"
                        , R.color.white
                        , null, view1 -> {

                            if (view1.getId() == R.id.dirButton) {

                                checarTerceiraMensagem(item);
                            }

                            if (customDialog != null) {
                                customDialog.dismiss();
                            }
                        }, null, false, null);

                break;

            case CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_CANCELAR:

                // Same two-step chain for a confirmed appointment. It ends in CancelarTerceiraVez
                // and the cancel task with id 31.
                customDialog2 = ((BaseActivity) getContext()).showCustomAtendimentoDialog(4
                        , true, item.tituloMgsCancelamento, item.mgsCancelamento
                        , "Não"
                        , R.color.white
                        , "Sim"
                        , R.color.white
                        , null, view1 -> {

                            if (view1.getId() == R.id.dirButton) {

                                CancelarTerceiraVez(item);
                            }

                            if (customDialog2 != null) {
                                customDialog2.dismiss();
                            }
                        }, null, false, null);


                break;

            case CONSULTA_ATENDIMENTO_CONFIRMADO_BTN_COMPARTILHAR:
                compartilhaComprovante(item);
                break;

        }
    }


    /**
     * Shows a second confirmation only when the item carries msgTerceiroCancelamento; otherwise it
     * cancels directly. The new dialog goes into customDialog3 so that it does not overwrite
     * customDialog2, which the calling lambda dismisses right after this returns.
     */
    private void CancelarTerceiraVez(ConsultaExameAgendadoItemVo item) {

        if (item.msgTerceiroCancelamento != null) {
            customDialog3 = ((BaseActivity) getContext()).showCustomAtendimentoDialog(4
                    , true, item.tituloMgsCancelamento, item.msgTerceiroCancelamento
                    , "Não"
                    , R.color.white
                    , "Sim"
                    , R.color.white
                    , null, view1 -> {

                        if (view1.getId() == R.id.dirButton) {

                            cancelarExame(item);
                        }

                        if (customDialog3 != null) {
                            customDialog3.dismiss();
                        }

                        if (view1.getId() == R.id.esqButton) {

                            customDialog3.dismiss();
                        }
                    }, null, false, null);
        } else {

            cancelarExame(item);
        }
    }

    /**
     * Same rule as CancelarTerceiraVez, on the refuse path: a non-null msgTerceiroCancelamento
     * adds one more dialog, and a null one queues the refuse task at once. Storing into
     * customDialog2 is safe from the caller's dismiss, because the caller's dialog is
     * customDialog.
     */
    public void checarTerceiraMensagem(ConsultaExameAgendadoItemVo item) {

        if (item.msgTerceiroCancelamento != null) {
            customDialog2 = ((BaseActivity) getContext()).showCustomAtendimentoDialog(4
                    , true, item.tituloMgsCancelamento, item.msgTerceiroCancelamento
                    , "Não"
                    , R.color.white
                    , "Sim"
                    , R.color.white
                    , null, view1 -> {

                        if (view1.getId() == R.id.dirButton) {

                            naoConfirmarExame(item, false);
                        }

                        if (customDialog2 != null) {
                            customDialog2.dismiss();
                        }
                    }, null, false, null);
        } else {
            naoConfirmarExame(item, false);
        }
    }

    @Override
    public void postExecuteTask(Object object, int taskId) {

        // The cast is outside the try, so an object that is not a TaskResult is thrown to the
        // caller instead of reaching verificaMensagemRetorno.
        TaskResult result = (TaskResult) object;
        try {
            switch (taskId) {

                // A toast appears only when the Retorno, its retornoMensagem and dsMensagem are
                // all present; otherwise nothing is shown.
                case 31:

                    Retorno retornoCancelarExame = (Retorno) result.result;

                    if (retornoCancelarExame != null && retornoCancelarExame.retornoMensagem != null) {

                        if (retornoCancelarExame.retornoMensagem.dsMensagem != null) {
                            ((BaseActivity) getContext()).showLongToast(retornoCancelarExame.retornoMensagem.dsMensagem);
                        }
                    }

                    break;

                case TASK_CONFIRMAR_EXAME_CONSULTA:
                case TASK_CANCELAR_EXAME_CONSULTA:

                    // There are no null checks here: a missing Retorno or message throws and is
                    // handled in the catch block.
                    Retorno retornoExame = (Retorno) result.result;
                    ((BaseActivity) getContext()).showLongToast(retornoExame.retornoMensagem.dsMensagem);
                    break;

                case 30:

                    // The receipt URL is in retorno.retorno. Null or empty gives a toast; anything
                    // else opens the receipt fragment with type ATENDIMENTO.
                    RetornoInfoConsultaExameConfirmadoVo retorno = (RetornoInfoConsultaExameConfirmadoVo) result.result;
                    if (retorno.retorno == null || retorno.retorno.isEmpty()) {
                        ((BaseActivity) getContext()).showLongToast("Comprovante não disponível para este atendimento.");
                    } else {
                        mostraComprovante(retorno.retorno, "ATENDIMENTO");
                    }
                    break;

                case 33:

                    // An empty preparation string is treated the same as null.
                    String preparo = (String) result.result;
                    if (preparo == null || preparo.isEmpty()) {
                        ((BaseActivity) getContext()).showLongToast("Preparo não disponível para este atendimento.");
                    } else {
                        mostraComprovante(preparo, "PREPARO_CONFIRMACAO");
                    }
                    break;
            }
            // Only reached when handling did not throw, so a failed result does not refresh the
            // rows.
            notifyDataSetChanged();
        } catch (Exception e) {
            // Failures of the confirm and refuse tasks are logged under their own tags. Every
            // failure then goes to verificaMensagemRetorno with the raw TaskResult.
            switch (taskId) {
                case TASK_CONFIRMAR_EXAME_CONSULTA:
                    Log.e("TASK_CONFIRMAR_EXAME", String.valueOf(e.getMessage()));
                    break;
                case TASK_CANCELAR_EXAME_CONSULTA:
                    Log.e("TASK_CANCELAR_EXAME", String.valueOf(e.getMessage()));
                    break;
            }
            ((BaseActivity) getContext()).verificaMensagemRetorno(result);
        }
        // Runs after both the success path and the failure path.
        super.postExecuteTask(object, taskId);
    }

    private void mostraComprovante(String fileUrl, String tipoAtendimento) {
        ComprovanteFragment comprovanteFragment;
        // Only the preparation view gets the saved user and appointment keys; the receipt view
        // gets 0L instead.
        if (tipoAtendimento.equals("PREPARO_CONFIRMACAO")) {
            comprovanteFragment = ComprovanteFragment.newInstance(fileUrl, tipoAtendimento, cdUsuario, cdCompromisso);
        } else {
            comprovanteFragment = ComprovanteFragment.newInstance(fileUrl, tipoAtendimento, 0L);
        }
        ((BaseActivity) getContext()).replaceFragment(comprovanteFragment);
    }

    @Override
    public void onDialogClick(BaseDialog dialog, View view) {
        view.getId();
    }

    @Override
    public void preExecuteTask(int taskId, boolean cancelable, String message) {

        // Ignores the caller's cancelable flag and message, and always passes true and the
        // dialog_processando text to the base class.
        super.preExecuteTask(taskId, true, getContext().getResources().getString(R.string.dialog_processando));
    }
}
