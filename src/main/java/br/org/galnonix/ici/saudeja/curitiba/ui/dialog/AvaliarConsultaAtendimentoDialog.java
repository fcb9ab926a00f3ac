/*
 * A dialog that shows a completed consultation or exam from a ConsultaExameRealizadoVo, lets the
 * user pick a one-to-five star rating and sends it as a background task. The message and link are
 * passed to the constructor as call parameters and read back through getArg in afterInitialize.
 * afterInitialize also routes clicks on the stars, the link and the send button to this dialog's
 * onClick. Star taps go to definirAvaliacao, which stores the score in pontos and enables or
 * disables sending. enviarAvaliacao queues AvaliarConsultaAtendimentoTask, and postExecuteTask
 * shows the returned message and closes the dialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.base.LayoutObjectAttribute;
import br.org.galnonix.ici.saudeja.curitiba.tasks.AvaliarConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base.BaseBindedDialog;
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base.DialogCallParam;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class AvaliarConsultaAtendimentoDialog extends BaseBindedDialog<ConsultaExameRealizadoVo>{

    /**
     * Task id given to AvaliarConsultaAtendimentoTask when the rating is queued.
     */
    public static final int TASK_AVALIAR_EXAME_CONSULTA = 12845;

    /**
     * Keys under which the constructor stores the message and link; getMensagem and getLink read
     * them back with the same keys.
     */
    public static final String CALL_PARAM_MENSAGEM = "_mensagem_";
    public static final String CALL_PARAM_LINK = "_link_";

    @LayoutObjectAttribute(binding = "dsEspecialidade", id = R.id.txt_especialidade_exame)
    public TextView txtEspecialidadeExame;

    @LayoutObjectAttribute(binding = "dsDataRealizacao", id = R.id.txt_data_exame)
    public TextView txtDataExame;

    @LayoutObjectAttribute(binding = "dsHoraRealizacao", id = R.id.txt_hora_exame)
    public TextView txtHoraExame;

    @LayoutObjectAttribute(binding = "nmFantasia", id = R.id.txt_local_exame)
    public TextView txtLocalExame;

    @LayoutObjectAttribute(id = R.id.img_estrela_1)
    public ImageView imgEstrela1;

    @LayoutObjectAttribute(id = R.id.img_estrela_2)
    public ImageView imgEstrela2;

    @LayoutObjectAttribute(id = R.id.img_estrela_3)
    public ImageView imgEstrela3;

    @LayoutObjectAttribute(id = R.id.img_estrela_4)
    public ImageView imgEstrela4;

    @LayoutObjectAttribute(id = R.id.img_estrela_5)
    public ImageView imgEstrela5;

    @LayoutObjectAttribute(id = R.id.txt_mensagem_avaliacao)
    public TextView txtMensagemAvaliacao;

    @LayoutObjectAttribute(id = R.id.txt_link_avaliacao)
    public TextView txtLinkAvaliacao;

    @LayoutObjectAttribute(id = R.id.btn_enviar_avaliacao)
    public Button btnEnviarAvaliacao;

    /**
     * Current star score. It is 1 to 5 once afterInitialize has run, because that method sets 1
     * and each star tap sets its own value.
     */
    private int pontos;

    public AvaliarConsultaAtendimentoDialog(Context context, ConsultaExameRealizadoVo item, String mensagem, String link) {
        // The message and link are appended to an empty DialogCallParam array, so the base class
        // holds them as arguments rather than as fields of this class.
        super(context, item, ConsultaExameRealizadoVo.class, DialogCallParam.addCallParam(new DialogCallParam[]{}, new DialogCallParam(CALL_PARAM_MENSAGEM, mensagem), new DialogCallParam(CALL_PARAM_LINK, link)));
    }

    private void abrirLink() {
        // Opens the link with whatever app handles ACTION_VIEW for that URI, usually a browser.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getLink()));
        getContext().startActivity(browserIntent);
    }

    /**
     * Fills stars 1 to pontos and empties the rest. For example, 3 gives full, full, full, empty,
     * empty. The send button is enabled only for a score of at least 1.
     */
    private void definirAvaliacao(int pontos) {
        this.pontos = pontos;

        imgEstrela1.setImageDrawable(ContextCompat.getDrawable(getContext(), pontos >= 1 ? R.drawable.icn_full_star : R.drawable.icn_empty_star));
        imgEstrela2.setImageDrawable(ContextCompat.getDrawable(getContext(), pontos >= 2 ? R.drawable.icn_full_star : R.drawable.icn_empty_star));
        imgEstrela3.setImageDrawable(ContextCompat.getDrawable(getContext(), pontos >= 3 ? R.drawable.icn_full_star : R.drawable.icn_empty_star));
        imgEstrela4.setImageDrawable(ContextCompat.getDrawable(getContext(), pontos >= 4 ? R.drawable.icn_full_star : R.drawable.icn_empty_star));
        imgEstrela5.setImageDrawable(ContextCompat.getDrawable(getContext(), pontos >= 5 ? R.drawable.icn_full_star : R.drawable.icn_empty_star));

        btnEnviarAvaliacao.setEnabled(pontos >= 1);
    }

    private void enviarAvaliacao() {
        // Repeats the button's enabled rule, so a score below one is never sent.
        if (pontos >= 1) {
            // Sends the rating with the evaluation and user codes from the bound item. intValue
            // unboxes both codes, so they must be non-null.
            getTaskService().addTask(new AvaliarConsultaAtendimentoTask(this, TASK_AVALIAR_EXAME_CONSULTA, getItem().cdAvalConsultaExameRealizado.intValue(), getItem().cdUsuario.intValue(), pontos));
        }
    }

    @Override
    protected void afterInitialize() {
        // Back or a tap outside the dialog dismisses it.
        setCancelable(true);

        txtMensagemAvaliacao.setText(getMensagem());

        // Underlines the whole link text, from 0 to its length, so it reads as tappable.
        SpannableString spannableLink = new SpannableString(getLink());
        spannableLink.setSpan(new UnderlineSpan(), 0, spannableLink.length(), 0);
        txtLinkAvaliacao.setText(spannableLink);
        txtLinkAvaliacao.setOnClickListener(this);

        btnEnviarAvaliacao.setOnClickListener(this);

        imgEstrela1.setOnClickListener(this);
        imgEstrela2.setOnClickListener(this);
        imgEstrela3.setOnClickListener(this);
        imgEstrela4.setOnClickListener(this);
        imgEstrela5.setOnClickListener(this);

        // Starts at one star, so the send button is enabled as soon as the dialog opens.
        definirAvaliacao(1);
    }

    @Override
    protected void processArgs() {

    }

    public String getLink(){
        // A null argument value gives null; any other value is turned into a string with toString.
        Object value = getArg(CALL_PARAM_LINK).getValue();
        return value != null ? value.toString() : null;
    }

    public String getMensagem(){
        Object value = getArg(CALL_PARAM_MENSAGEM).getValue();
        return value != null ? value.toString() : null;
    }

    @Override
    protected int getTemplateLayout() {
        return R.layout.dialog_avaliar_consulta_atendimento;
    }

    @Override
    public void onClick(View view){
        // Star ids map to scores 1 to 5. Any other id falls through to the base class handler.
        switch(view.getId()){
            case R.id.btn_enviar_avaliacao:
                enviarAvaliacao();
                break;
            case R.id.txt_link_avaliacao:
                abrirLink();
                break;
            case R.id.img_estrela_1:
                definirAvaliacao(1);
                break;
            case R.id.img_estrela_2:
                definirAvaliacao(2);
                break;
            case R.id.img_estrela_3:
                definirAvaliacao(3);
                break;
            case R.id.img_estrela_4:
                definirAvaliacao(4);
                break;
            case R.id.img_estrela_5:
                definirAvaliacao(5);
                break;
            default:
                super.onClick(view);
        }
    }

    @Override
    public void postExecuteTask(Object result, int task) {
        // On success the result holds a Retorno, whose message is shown in a toast before the
        // dialog closes. Any exception here, such as a wrong type or a null, is logged and the
        // TaskResult is handed to the activity's verificaMensagemRetorno. That cast needs the
        // dialog's context to be a BaseActivity.
        TaskResult taskResult = (TaskResult)result;
        try {
            Retorno retorno = (Retorno) taskResult.result;
            Toast.makeText(getContext(), retorno.retornoMensagem.dsMensagem, Toast.LENGTH_SHORT).show();
            close();
        } catch (Exception e) {
            Log.e("TASK_EXAME_CONSULTA", String.valueOf(e.getMessage()));
            ((BaseActivity)getContext()).verificaMensagemRetorno(taskResult);
        }
        // Base post-processing runs on both paths, after close on success.
        super.postExecuteTask(result, task);
    }

    @Override
    public void preExecuteTask(int task, boolean progressDialog, String message) {
        // Ignores the caller's progress settings and always shows a progress dialog with the
        // processing string.
        super.preExecuteTask(task, true, getContext().getResources().getString(R.string.dialog_processando));
    }

}
