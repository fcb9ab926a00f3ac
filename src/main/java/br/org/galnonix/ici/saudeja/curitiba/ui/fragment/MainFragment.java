/*
 * Builds the signed-in user's home screen. It shows profile details read from Constants.usuario,
 * the dependents list, menu cards that each open another fragment, and badges for unread messages
 * and pending consultations or exams. Server work runs as tasks queued on getTaskService(), mostly
 * with a numeric id, and postExecuteTask dispatches each result by that id to update views, show a
 * dialog or navigate. setLayoutView fills the profile and then either queues a PesquisaUsuarioTask
 * or calls init, which queues the remaining startup tasks; loadData may then follow a stored
 * access-type preference straight to a screen. The shared temToken flag, set by that preference
 * path, makes setLayoutView do nothing and makes preExecuteTask skip the base pre-execution.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ConsultaExamesTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.MensagemTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.MonitoramentoCovidTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.PesquisaUsuarioTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseNavigation;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.ConsultaAtendimentoImplementation;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao.AtualizaCadastroFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pesquisa.PesquisaWebViewFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.login.TopicoVo;
import br.org.galnonix.ici.saudeja.vo.mensagem.RetUsuarioConsultasExamesVo;
import br.org.galnonix.ici.saudeja.vo.mensagem.RetUsuarioTemMensagensNaoLidasVo;
import br.org.galnonix.ici.saudeja.vo.output.AlteracaoSenhaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtualizaUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConfiguracaoVacina;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultasExames;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAlertaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPesquisaUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoQtdMensagens;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoTopicoVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {

    private static final String FUNCAO_ATENDIMENTO  = "ATENDIMENTO";
    /**
     * Milliseconds shared by the panel fade and both height animators, so the fade and the resize
     * run over the same span.
     */
    private static final int TRANSITION_DURATION = 500;
    /**
     * Returned by getFragmentTag as this fragment's tag.
     */
    private static final String TAG = "INNER_STACKMAIN";

    /**
     * btExpandir's activated state doubles as the expanded flag for the detail panel: onClick
     * reads it to choose collapse or expand, and the animation listeners set it when a fade ends.
     */
    private FrameLayout btExpandir, imgEditar;
    /**
     * painelDetalhe is the panel that fades in and out, while painelAnimation is the container
     * whose height the ValueAnimators change.
     */
    private LinearLayout painelDetalhe;
    private LinearLayout painelAnimation;
    private CardView atendimentoClinico, atendimentoOdontologico, testeCovid, carteiraVacinacao;
    private CardView atendimentoEmergencia, addDependentes, pacienteIdoso, videoConsulta, exames, preNatal;
    private Button btnMensagens, btnAtendimentos, btnLigar;
    private TextView txtQtdMensagens, txtCardQtdMensagens, txtQtdConsultas, exibirMeuPreNatal, txtPreNatal;
    private ImageView btnFecharQtdMensagens;
    private CardView cardQtdMensagens, programaDiabetico, programaHipertenso;
    private ListaDependentes dependentesView;

    /**
     * Extra height added to painelAnimation when expanding: the measured panel height plus the
     * expand button's height. 0 means not measured yet; once set it is reused by every later
     * setAnimation call.
     */
    private int heightAnimation = 0;

    /**
     * Both animators are created together, only once, by setAnimation on the first expand or
     * collapse, and are then restarted on each toggle.
     */
    private ValueAnimator collapse;
    private ValueAnimator expand;

    /**
     * The OK buttons of the cancellation and comorbidity dialogs dismiss whatever this field
     * refers to at the moment of the click.
     */
    private AlertDialog alert;
    private AlertDialog alertSenha;
    /**
     * Set by loadData when a stored TIPO_ACESSO value is found, and cleared by newInstance and
     * atualizacaoDados. While it is true, setLayoutView skips all its work, loadData calls init
     * itself and preExecuteTask skips the base call.
     */
    private boolean temToken;
    /**
     * Starts true so the first setLayoutView queues the PesquisaUsuarioTask. It becomes false once
     * a RetornoPesquisaUsuarioVo result arrives, after which setLayoutView calls init directly. It
     * survives recreation through onSaveInstanceState and getFragmentArgs.
     */
    private boolean showPesquisa = true;

    /**
     * setFragmentArgs writes only "voltar" into the arguments; "showPesquisa" goes into the saved
     * state.
     */
    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        fragment.voltar = false;
        // voltar has to be assigned before setFragmentArgs, which copies it into the new arguments
        // bundle.
        fragment.setFragmentArgs();
        fragment.temToken = false;
        return fragment;
    }

    /**
     * Clears temToken before queuing task 29, so its preExecuteTask goes through the base call
     * even inside the access-type path of loadData. The handler for 29 opens
     * AtualizaCadastroFragment with the returned data.
     */
    private void atualizacaoDados() {
        temToken = false;
        this.getTaskService().addTask(new LoginTask(this, 29, Constants.usuario.cdUsuario));
    }

    /**
     * Queues task 12, whose result lists Firebase Cloud Messaging topics to leave and to join.
     */
    private void verificaTopicos() {
        this.getTaskService().addTask(new LoginTask(this, 12, Constants.usuario.cdUsuario));
    }

    /**
     * Queues the unread-message count (34), the consultation badge (36) and the vaccination
     * configuration (28). setLayoutView calls this, or else the survey result; loadData calls it
     * only when setLayoutView was skipped.
     */
    private void init(){
        verificaTopicos();
        this.getTaskService().addTask(new MensagemTask(this, 34, Constants.usuario.cdUsuario));
        this.getTaskService().addTask(new MensagemTask(this, 36, Constants.usuario.cdUsuario));
        this.getTaskService().addTask(new MonitoramentoCovidTask(this, 28, Constants.usuario.cdUsuario));

        // init can be reached from setLayoutView, loadData and postExecuteTask, and each call
        // opens a new password dialog while this flag is still true.
        if(Constants.requisitarNovaSenha){
            mostrarDialogRedefinirSenha();
        }
    }

    /**
     * Nothing is checked here before queuing. The handler for 22 dismisses the dialog on success,
     * or reports the error through verificaMensagemRetorno and leaves the dialog open for another
     * try.
     */
    public void alterarSenhaUsuario(AlteracaoSenhaVo vo) {
        this.getTaskService().addTask(new LoginTask(this, 22, vo));
    }

    public void mostrarDialogRedefinirSenha(){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_alterar_senha, null);

        // alert holds only the most recently created dialog. Task 22 dismisses alertSenha, which
        // holds the most recent password dialog.
        final AlertDialog dialogSenha = new AlertDialog.Builder(activity).create();
        alert = dialogSenha;
        alertSenha = dialogSenha;
        alert.setView(view);
        // A non-cancelable dialog ignores the back button and outside taps, so it closes only
        // through the cancel text or a successful task 22.
        alert.setCancelable(false);

        TextView txtTitulo = (TextView) view.findViewById(R.id.txt_titulo);
        TextView txtMsg = (TextView) view.findViewById(R.id.txt_msg);
        TextView cancelar = (TextView) view.findViewById(R.id.cancelar);
        Button confirmar = (Button) view.findViewById(R.id.confirmar_envio_senha);

        EditText senhaAtual = (EditText) view.findViewById(R.id.senha_atual);
        EditText novaSenha = (EditText) view.findViewById(R.id.nova_senha);
        EditText confirmarSenha = (EditText) view.findViewById(R.id.confirmar_senha);

        cancelar.setOnClickListener(v -> dialogSenha.dismiss());

        txtTitulo.setText(Constants.tituloMsgRequisitarNovaSenha);
        txtMsg.setText(Constants.msgRequisitarNovaSenha);



        // Each click reads the current field text into a new AlteracaoSenhaVo and queues another
        // task 22. The dialog stays open until a result arrives.
        confirmar.setOnClickListener(v -> {
            AlteracaoSenhaVo alteracaoSenhaVo = new AlteracaoSenhaVo();
            alteracaoSenhaVo.senhaAtual = senhaAtual.getText().toString();
            alteracaoSenhaVo.novaSenha = novaSenha.getText().toString();
            alteracaoSenhaVo.confirmarNovaSenha = confirmarSenha.getText().toString();
            alteracaoSenhaVo.cdUsuario = Constants.usuario.cdUsuario;
            alterarSenhaUsuario(alteracaoSenhaVo);
        });

        alert.show();
        // The window is only set up after show(), so the transparent background is applied
        // afterwards and replaces the default dialog background behind the inflated layout.
        alert.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

    }

    /**
     * Pressing OK dismisses the dialog and then opens the consultations TabbedFragment. This is
     * the same screen that the error branch of task 31 opens directly, so the consultations button
     * leads there on both outcomes.
     */
    public void mostrarDialogAlertaCancelamento(String titulo, String mensagem){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_cancelamento_consultas, null);

        alert = new AlertDialog.Builder(activity).create();
        alert.setView(view);
        alert.setCancelable(false);

        TextView mensagemDialog = (TextView) view.findViewById(R.id.txt_mensagem);

        mensagemDialog.setText(mensagem);

        Button btnOk = (Button) view.findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(v -> {
            alert.dismiss();
            TabbedFragment tabbedFragment = TabbedFragment.newInstance();
            tabbedFragment.setImplementation(new ConsultaAtendimentoImplementation());
            activity.replaceFragment(tabbedFragment);
        });

        alert.show();
        alert.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

    }

    public void mostrarDialogVacinacaoComorbidades(String titulo, String mensagem){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_vacinacao_comorbidades, null);

        // The global flag is cleared as soon as the dialog is built. Later task 28 results then
        // skip it for as long as Constants keeps that value, even if this dialog was closed at
        // once.
        Constants.exibirDialogComorbidades = false;

        alert = new AlertDialog.Builder(activity).create();
        alert.setView(view);
        alert.setCancelable(false);

        TextView tituloDialog = (TextView) view.findViewById(R.id.txt_titulo);
        TextView mensagemDialog = (TextView) view.findViewById(R.id.txt_mensagem);

        tituloDialog.setText(titulo);
        mensagemDialog.setText(mensagem);

        Button btnOk = (Button) view.findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(v -> alert.dismiss());

        alert.show();
        alert.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

    }

    /**
     * Passes the global list as it is at this moment. setLayoutView calls this before loadData has
     * queued task 5, so the list can still be null here, and the handler for 5 calls this again
     * once it is filled.
     */
    private void setDependentes(){
        dependentesView.addDependentes(Constants.usuario.dependentes);
    }

    private void collapse() {
        // setAnimation builds both animators together, so checking either field is enough.
        if (collapse == null) {
            setAnimation();
        }

        painelDetalhe.animate()
                .setDuration(TRANSITION_DURATION)
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hiding and deactivating wait for the end of the fade so the panel stays
                        // laid out while it becomes transparent.
                        painelDetalhe.setVisibility(View.GONE);
                        btExpandir.setActivated(false);
                    }
                })
                .start();

        collapse.start();
    }

    private void setAnimation() {
        // measure(0, 0) passes UNSPECIFIED specs, because MeasureSpec value 0 is that mode with
        // size 0, so the panel reports its natural height even while GONE. Example: a 300 px panel
        // and a 40 px button give heightAnimation 340.
        if (heightAnimation == 0) {
            painelDetalhe.measure(0, 0);
            heightAnimation = painelDetalhe.getMeasuredHeight() + btExpandir.getHeight();
        }

        // Writing the height into the LayoutParams does not resize the view by itself;
        // requestLayout is what makes each animation frame take effect.
        ValueAnimator.AnimatorUpdateListener onAnimation = animator -> {
            int value = (Integer) animator.getAnimatedValue();
            painelAnimation.getLayoutParams().height = value;
            painelAnimation.requestLayout();
        };

        // Both bounds capture painelAnimation's height when this runs, and the animators keep
        // those fixed values afterwards. Example: a height of 200 and heightAnimation 340 make
        // expand run from 200 to 540 and collapse from 540 to 200. When the first call comes from
        // expand, the captured value is the collapsed height.
        expand = ValueAnimator.ofInt(painelAnimation.getHeight(), painelAnimation.getHeight() + heightAnimation);
        expand.setDuration(TRANSITION_DURATION);
        expand.addUpdateListener(onAnimation);

        collapse = ValueAnimator.ofInt(painelAnimation.getHeight() + heightAnimation, painelAnimation.getHeight());
        collapse.setDuration(TRANSITION_DURATION);
        collapse.addUpdateListener(onAnimation);
    }

    /**
     * Queues task 5 only while the list is null. Once the handler stores a list, which is empty
     * when the server returns none, calls from loadData or the expand button do nothing.
     */
    private void getDependentes() {
        if (Constants.usuario.dependentes == null)
            this.getTaskService().addTask(new LoginTask(this, 5, Constants.usuario.cdUsuario));
    }

    private void expand() {
        if (expand == null)
            setAnimation();

        // Alpha is set to 0 before the panel becomes visible, so it does not appear at full
        // opacity for a frame before the fade starts.
        painelDetalhe.setAlpha(0f);
        painelDetalhe.setVisibility(View.VISIBLE);
        painelDetalhe.animate()
                .setDuration(TRANSITION_DURATION)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        painelDetalhe.setVisibility(View.VISIBLE);
                        btExpandir.setActivated(true);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Alpha is set to 0 again when the fade actually starts, because the start
                        // can come a frame after the call to start().
                        painelDetalhe.setAlpha(0);
                    }
                })
                .start();

        // The height animator runs alongside the fade and has the same duration.
        expand.start();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Reads "voltar" from getArguments(). The saved "showPesquisa" from onSaveInstanceState is read
     * from the bundle passed in, when there is one; otherwise the current value is kept.
     */
    @Override
    protected void getFragmentArgs(Bundle bundle) {
        final Bundle args = getArguments();
        if (args != null) {
            this.voltar = args.getBoolean("voltar");
            // newInstance always sets arguments, so in practice the bundle check alone decides
            // whether the saved showPesquisa is restored.
            if (bundle != null)
                this.showPesquisa = bundle.getBoolean("showPesquisa", this.showPesquisa);
        }
    }

    @Override
    protected void setFragmentArgs() {
        // This replaces any earlier arguments. newInstance calls it before the fragment is added.
        final Bundle args = new Bundle();
        args.putBoolean("voltar", this.voltar);
        setArguments(args);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the flag lets a recreated fragment skip the survey request once its result has
        // been handled.
        super.onSaveInstanceState(outState);
        outState.putBoolean("showPesquisa", showPesquisa);
    }

    @Override
    protected void getLayoutField(View view) {
        // setViewEvent, setLayoutView, loadData, onClick and postExecuteTask use these fields
        // without null checks, so they must be bound before any of them runs.
        this.dependentesView = view.findViewById(R.id.dependentes);
        this.atendimentoClinico = (CardView) view.findViewById(R.id.menuAtendimentoClinico);
        this.atendimentoOdontologico = (CardView) view.findViewById(R.id.menuAtendimentoOdontologico);
        this.atendimentoEmergencia = (CardView) view.findViewById(R.id.urgencia);
        this.testeCovid = (CardView) view.findViewById(R.id.menuTesteCovid);
        this.pacienteIdoso = (CardView) view.findViewById(R.id.menuPacienteIdoso);
        this.addDependentes = (CardView) view.findViewById(R.id.menuDepedentes);
        this.videoConsulta = (CardView) view.findViewById(R.id.menuCentralSaudeJa);
        this.exames = (CardView) view.findViewById(R.id.menuResultadoExames);
        this.carteiraVacinacao = (CardView) view.findViewById(R.id.menuCarteiraVacinacao);
        this.preNatal = view.findViewById(R.id.menuPreNatal);
        this.btnMensagens = (Button) view.findViewById(R.id.btnMensagens);
        this.btExpandir = (FrameLayout) view.findViewById(R.id.expandir);
        this.painelDetalhe = (LinearLayout) view.findViewById(R.id.painelDetalhe);
        this.painelAnimation = (LinearLayout) view.findViewById(R.id.painelAnimation);
        this.imgEditar = view.findViewById(R.id.imgEditarPerfil);
        this.btnAtendimentos = view.findViewById(R.id.btnConsultasExames);
        this.btnLigar = view.findViewById(R.id.btnMinhaUnidade);
        this.txtQtdMensagens = view.findViewById(R.id.txtQtdMensagens);
        this.cardQtdMensagens = view.findViewById(R.id.cardQtdMensagens);
        this.btnFecharQtdMensagens = view.findViewById(R.id.btnFecharQtdMensagens);
        this.txtCardQtdMensagens = view.findViewById(R.id.txtCardMensagens);
        this.txtQtdConsultas = view.findViewById(R.id.txtQtdConsultas);
        this.exibirMeuPreNatal = view.findViewById(R.id.optPreNatal);
        this.txtPreNatal = view.findViewById(R.id.txtMeuPreNatal);
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
        // Every control listed here is matched by its view id in a case of this fragment's
        // onClick.
        this.btExpandir.setOnClickListener(this);
        this.atendimentoClinico.setOnClickListener(this);
        this.atendimentoOdontologico.setOnClickListener(this);
        this.atendimentoEmergencia.setOnClickListener(this);
        this.addDependentes.setOnClickListener(this);
        this.pacienteIdoso.setOnClickListener(this);
        this.videoConsulta.setOnClickListener(this);
        this.exames.setOnClickListener(this);
        this.testeCovid.setOnClickListener(this);
        this.carteiraVacinacao.setOnClickListener(this);
        this.preNatal.setOnClickListener(this);
        this.btnMensagens.setOnClickListener(this);
        this.imgEditar.setOnClickListener(this);
        this.btnAtendimentos.setOnClickListener(this);
        this.btnLigar.setOnClickListener(this);
        this.btnFecharQtdMensagens.setOnClickListener(this);
        this.txtCardQtdMensagens.setOnClickListener(this);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        if (!temToken) {
            this.setTitle(R.string.app_name);

            // Without a user, the view shows the disconnected dialog, and no profile, dependents
            // or startup tasks are set up.
            if (Constants.usuario == null) {
                this.activity.showDialogUsuarioDesconectado();
            } else {

                Bitmap imagem = null;
                // The default profile image is used when cdUsuario is not positive or
                // AppUtil.getFoto returns null.
                if (Constants.usuario.cdUsuario > 0 && AppUtil.getFoto(Constants.usuario.cdUsuario) != null) {
                    imagem = AppUtil.getFoto(Constants.usuario.cdUsuario);
                }

                if (imagem != null)
                    ((ImageView) view.findViewById(R.id.foto)).setImageBitmap(imagem);
                else {
                    ((ImageView) view.findViewById(R.id.foto)).setImageResource(R.drawable.imagem_perfil);
                }

                ((TextView) view.findViewById(R.id.nmUsuario)).setText(Constants.usuario.nmUsuario);
                TextView nmFantasia = view.findViewById(R.id.nmFantasia);
                // Joins the unit name and its display phone with " - ", for example "Unidade
                // Centro - 3333-0000".
                nmFantasia.setText(String.format("%s - %s", Constants.usuario.nmFantasia,
                        Constants.usuario.dsTelefoneUnidadeExibicao));
                ((TextView) view.findViewById(R.id.dsEndereco)).setText(Constants.usuario.dsEndereco);
                ((TextView) view.findViewById(R.id.dsEmail)).setText(Constants.usuario.dsEmail);
                ((TextView) view.findViewById(R.id.dtNascimento)).setText(UtilDateFormat.getData(Constants.usuario.dtNascimento));
                // When dsSituacao is null, tipoCadastro keeps its layout text. Otherwise it is
                // upper-cased after a prefix, so "ativo" shows as "CADASTRO ATIVO".
                if (Constants.usuario.dsSituacao != null)
                    ((TextView) view.findViewById(R.id.tipoCadastro)).setText(String.format("CADASTRO %s", Constants.usuario.dsSituacao.toUpperCase()));
                // These flags only hide cards here; nothing in this method makes them visible
                // again.
                if (!Constants.exibirMeuPreNatal){
                    preNatal.setVisibility(View.GONE);
                }

                if(!Constants.exibirCardIdoso){
                    pacienteIdoso.setVisibility(View.GONE);
                }

                // The first phone that has a value is shown, checked in the order dsCelular,
                // dsTelefone, dsTelefoneContato. If none has a value, nrTelefone keeps its layout
                // text.
                if(StringUtil.temValor(Constants.usuario.dsCelular)){
                    TextView nrCelular = view.findViewById(R.id.nrTelefone);
                    nrCelular.setText(Constants.usuario.dsCelular);
                }
                else if(StringUtil.temValor(Constants.usuario.dsTelefone)){
                    TextView dsTelefone = view.findViewById(R.id.nrTelefone);
                    dsTelefone.setText(Constants.usuario.dsTelefone);
                }
                else if(StringUtil.temValor(Constants.usuario.dsTelefoneContato)){
                    TextView dsTelefoneContato = view.findViewById(R.id.nrTelefone);
                    dsTelefoneContato.setText(Constants.usuario.dsTelefoneContato);
                }

                if(!Constants.exibirBotaoMeuPreNatal){
                    txtPreNatal.setVisibility(View.GONE);
                    exibirMeuPreNatal.setVisibility(View.GONE);
                }else{
                    // The label is display-only, and postExecuteTask rewrites it after every task
                    // result.
                    exibirMeuPreNatal.setText(Constants.exibirMeuPreNatal ? "ATIVO" : "INATIVO");
                    exibirMeuPreNatal.setClickable(false);
                }

                // Unlike the cards above, this card's visibility is set both ways from the flag.
                testeCovid.setVisibility(Constants.exibirMonitoramentoCovid ? View.VISIBLE : View.GONE);
                dependentesView.setActivity(this.activity);

                setDependentes();

                // When the survey request is queued, init is not called here, so the badge, topic
                // and vaccination tasks wait for that result.
                if (showPesquisa)
                    this.getTaskService().addTask(new PesquisaUsuarioTask(this, Constants.usuario.cdUsuario));
                else
                    init();
            }
        }
    }

    /**
     * loadData calls init only when temToken made setLayoutView skip it and a user exists.
     * Dependents are fetched only on a fresh start (no saved state), while temToken is false and a
     * user exists.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        if (temToken && Constants.usuario != null)
            init();
        if (savedInstanceState == null && !temToken && Constants.usuario != null) {
            getDependentes();
        }

        // The access-type branch runs only when the unread-message badge already holds non-blank
        // text. When the badge is blank, the preferences are not read or deleted.
        if (!txtQtdMensagens.getText().toString().trim().equals("")) {
            // O tipo de acesso salvo nas preferências indica a tela a ser aberta
            String tipoAcesso = AppUtil.getStringPreferences("TIPO_ACESSO", activity);
            // From here on, preExecuteTask skips the base call, and any later setLayoutView on
            // this instance does nothing.
            if (tipoAcesso != null && !tipoAcesso.isEmpty()) {
                temToken = true;
                // These ifs are not chained with the ones below. For example, AGENDADOS queues
                // task 31 through the consultations button and then still reaches the preference
                // deletion further down.
                if (tipoAcesso.trim().equals("AGENDADOS") || tipoAcesso.trim().equals("AVALIACAO")) {
                    onClick(btnAtendimentos);
                }
                if (tipoAcesso.trim().equals("MONITORAMENTO")) {
                    // performClick goes through the registered listener, so it ends in this
                    // fragment's onClick, which opens MonitoramentoFragment.
                    testeCovid.performClick();
                }
                // ATUALIZACAO-ECIDADAO keeps both preferences and queues task 29, which clears
                // temToken again. Any other value deletes TIPO_ACESSO, then TOKEN_LOGIN only if
                // the first deletion returned true, and the dental or clinical shortcut fires only
                // when both return true. Example: ODONTOLOGIA deletes both and opens
                // AtendimentoFragment with 1.
                if (tipoAcesso.trim().equals("ATUALIZACAO-ECIDADAO")) {
                    atualizacaoDados();
                } else if (AppUtil.deletarPreferences("TIPO_ACESSO", activity)
                        && AppUtil.deletarPreferences("TOKEN_LOGIN", activity)) {
                    if (tipoAcesso.trim().equals("ODONTOLOGIA")) {
                        onClick(atendimentoOdontologico);
                    } else if (tipoAcesso.trim().equals("ENFERMAGEM")) {
                        onClick(atendimentoClinico);
                    }
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The section's visibility is changed only when the blocked list is non-empty. With a null
        // or empty list it keeps whatever visibility it already had.
        if(Constants.listaFuncionalidadeBloqueada != null && Constants.listaFuncionalidadeBloqueada.size() > 0){
            if(Constants.listaFuncionalidadeBloqueada.contains("ATENDIMENTO")){
                this.getView().findViewById(R.id.layoutAtendimentos).setVisibility(View.GONE);
            }
            else{
                this.getView().findViewById(R.id.layoutAtendimentos).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is not used, and this always returns a fresh fragment_main view that is
        // not attached to the container.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onClick(View view) {
        // Cases that set baseFragment navigate through the single replaceFragment call after the
        // switch. Cases that queue a task, navigate themselves or only change views leave it null.
        BaseFragment baseFragment = null;
        switch (view.getId()) {
            case R.id.expandir:
                // Dependents are requested before the panel expands, so the list can fill while it
                // opens. getDependentes does nothing once the list exists.
                if (this.btExpandir.isActivated())
                    collapse();
                else {
                    getDependentes();
                    expand();
                }
                break;
            case R.id.menuAtendimentoClinico:
                baseFragment = AtendimentoFragment.newInstance(0);
                break;
            case R.id.menuAtendimentoOdontologico:
                baseFragment = AtendimentoFragment.newInstance(1);
                break;
            case R.id.urgencia:
                BaseNavigation.gotoEmergencia(activity, true);
                break;
            case R.id.menuDepedentes:
                baseFragment = DependenteFragment.newInstance();
                break;
            case R.id.menuPacienteIdoso:
                baseFragment = IdosoFragment.newInstance();
                break;
            case R.id.menuCentralSaudeJa:
                baseFragment = OpcoesVideoConsultaFragment.newInstance();
                break;
            case R.id.menuResultadoExames:
                baseFragment = ExamesFragment.newInstance();
                break;
            case R.id.menuTesteCovid:
                baseFragment = MonitoramentoFragment.newInstance(Constants.usuario);
                break;
            case R.id.menuCarteiraVacinacao:
                baseFragment = CarteiraVacinacaoFragment.newInstance(2);
                break;
            case R.id.menuPreNatal:
                baseFragment = PreNatalFragment.newInstance(8);
                break;
            case R.id.imgEditarPerfil:
                // The profile screen receives the result of clone() instead of the global user
                // object.
                baseFragment = PerfilFragment.newInstance(Constants.usuario.clone());
                break;
            case R.id.btnMensagens:
            case R.id.txtCardMensagens:
                baseFragment = MensagemFragment.newInstance(4);
                break;
            case R.id.btnConsultasExames:
                // Navigation happens in the handler for 31, which opens the consultations screen
                // on both success and error.
                this.getTaskService().addTask(new ConsultaExamesTask(this, 31, Constants.usuario.cdUsuario));
                break;
            case R.id.btnMinhaUnidade:
                // Any exception while creating or opening MinhaUnidadeFragment is caught and shown
                // as a long toast instead of propagating.
                try{
                    MinhaUnidadeFragment m = MinhaUnidadeFragment.newInstance();
                    this.activity.replaceFragment(m);
                }
                catch(Exception ex){
                    showLongToast("Não foi possível realizar a ligação.");
                }
                break;
            case R.id.btnFecharQtdMensagens:
                // Clearing the global flag means later task 34 results keep the card hidden, not
                // only this view.
                Constants.exibirCardQtdMensagens = false;
                cardQtdMensagens.setVisibility(View.GONE);
                break;
            default:
                super.onClick(view);
                break;
        }
        if (baseFragment != null)
            this.activity.replaceFragment(baseFragment);
    }

    @Override
    public void preExecuteTask(int taskId, boolean mostrarProgresso, String dialogMessage) {
        // Task 34 never gets the base call, and no task does while temToken is set. The other
        // tasks always pass true and a fixed message in place of the arguments received.
        if (!temToken && taskId != 34)
            super.preExecuteTask(taskId, true, "Buscando informações...");
    }

    @Override
    public void postExecuteTask(Object result, int taskId) {

        // Runs for every result, whatever the task id.
        exibirMeuPreNatal.setText(Constants.exibirMeuPreNatal ? "ATIVO" : "INATIVO");

        switch (taskId) {
            case 5:
                // A null list from the server is stored as an empty list, so getDependentes will
                // not queue task 5 again.
                TaskResult taskResult = (TaskResult) result;
                if (taskResult.exceptionResult == null) {
                    RetornoListaDependentesVo retornoDependentes = (RetornoListaDependentesVo) taskResult.result;

                    List<DependenteVo> listaDependentes = retornoDependentes.retorno;
                    if (listaDependentes == null)
                        Constants.usuario.dependentes = new ArrayList<>();
                    else
                        Constants.usuario.dependentes = listaDependentes;
                    setDependentes();
                } else
                    this.activity.verificaMensagemRetorno(taskResult);
                break;
            case 12:
                TaskResult taskRes = (TaskResult) result;
                if (taskRes.exceptionResult == null) {
                    TopicoVo topicoVo = ((RetornoTopicoVo) taskRes.result).retorno;
                    // Leaves the topics to drop before joining the new ones. Both lists are read
                    // with size() directly, so both must be non-null. An error result changes no
                    // subscriptions.
                    for (int i = 0; i < topicoVo.listaTopicoApagar.size(); i++) {
                        String chave = topicoVo.listaTopicoApagar.get(i);
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(chave);
                    }
                    for (int j = 0; j < topicoVo.listaTopicoCadastro.size(); j++) {
                        String chave = topicoVo.listaTopicoCadastro.get(j);
                        FirebaseMessaging.getInstance().subscribeToTopic(chave);
                    }
                }
                break;
            case 34:
                TaskResult taskMensagem = (TaskResult) result;
                if (taskMensagem.exceptionResult == null) {
                    RetornoQtdMensagens retornoQtd = (RetornoQtdMensagens) taskMensagem.result;
                    RetUsuarioTemMensagensNaoLidasVo retUsu = retornoQtd.retorno;

                    // The small badge depends only on usuarioTemNovasMensagens. An error result
                    // leaves both the badge and the card as they were.
                    if (retUsu.usuarioTemNovasMensagens) {
                        this.txtQtdMensagens.setText(String.valueOf(retUsu.qtdeMensagens));
                        this.txtQtdMensagens.setVisibility(View.VISIBLE);
                    } else {
                        this.txtQtdMensagens.setVisibility(View.GONE);
                    }

                    // The card also needs exibirCardQtdMensagens, which the close button clears.
                    // Example: 3 unread messages with the card allowed show the badge "3" and the
                    // text "Você tem 3 mensagens não lidas."
                    if (retornoQtd.retorno.usuarioTemNovasMensagens && Constants.exibirCardQtdMensagens) {
                        cardQtdMensagens.setVisibility(View.VISIBLE);
                        txtCardQtdMensagens.setText("Você tem " + retornoQtd.retorno.qtdeMensagens + " mensagens não lidas.");
                    } else {
                        cardQtdMensagens.setVisibility(View.GONE);
                    }


                }

                break;
            case 22:
                TaskResult taskAlteracaoSenha = (TaskResult) result;
                if(taskAlteracaoSenha.exceptionResult == null){
                    // Clearing the flag stops init from reopening the password dialog. alertSenha
                    // holds that dialog and is dismissed.
                    Constants.requisitarNovaSenha = false;

                    final Retorno retornoSenha = (Retorno) taskAlteracaoSenha.result;
                    alertSenha.dismiss();
                   showLongToast(retornoSenha.retornoMensagem.dsMensagem);

                } else{
                    this.activity.verificaMensagemRetorno(taskAlteracaoSenha);
                }
                super.postExecuteTask(null, taskId);
                break;
            case 31:
                // On success the dialog leads to the consultations screen after OK. On error that
                // screen opens at once.
                TaskResult taskAlertaCancelamento = (TaskResult) result;
                if(taskAlertaCancelamento.exceptionResult == null){
                    RetornoMensagemAlertaVo retornoMensagem = (RetornoMensagemAlertaVo) taskAlertaCancelamento.result;
                    mostrarDialogAlertaCancelamento("", retornoMensagem.mensagem);
                } else{
                    TabbedFragment tabbedFragment = TabbedFragment.newInstance();
                    tabbedFragment.setImplementation(new ConsultaAtendimentoImplementation());
                    activity.replaceFragment(tabbedFragment);
                }
                super.postExecuteTask(null, taskId);
                break;
            case 29:
                TaskResult taskAtualizaUsuario = (TaskResult) result;
                // Errors are reported through verificaMensagemRetorno. Otherwise navigation to the
                // update screen happens only when a non-null result came back.
                RetornoAtualizaUsuarioVo returno = (RetornoAtualizaUsuarioVo) taskAtualizaUsuario.result;

                if(taskAtualizaUsuario.exceptionResult != null){
                    this.activity.verificaMensagemRetorno(taskAtualizaUsuario);
                } else if(returno != null){
                    BaseFragment baseFragment = AtualizaCadastroFragment.newInstance(returno);
                    this.activity.replaceFragment(baseFragment);
                }
                super.postExecuteTask(null, taskId);
                break;
            // Accepts only a RetornoPesquisaUsuarioVo result. Anything else leaves showPesquisa
            // true and calls init.
            case -461564654:
                TaskResult taskRetornoPesquisaUsuarioVO = (TaskResult) result;
                // A null result does nothing: showPesquisa stays true and init is not called.
                if (taskRetornoPesquisaUsuarioVO != null) {
                    if (taskRetornoPesquisaUsuarioVO.result instanceof RetornoPesquisaUsuarioVo) {
                        showPesquisa = false;
                        RetornoPesquisaUsuarioVo retornoPesquisa = (RetornoPesquisaUsuarioVo) taskRetornoPesquisaUsuarioVO.result;
                        // A null or blank URL counts as no survey. For example, "  " trims to
                        // length 0 and goes to init.
                        if (retornoPesquisa.url != null && retornoPesquisa.url.trim().length() > 0) {
                            activity.replaceFragment(PesquisaWebViewFragment.newInstance(retornoPesquisa.url));
                        } else {
                            init();
                        }
                    } else {
                        init();
                    }
                }
                break;
            case 28:
                TaskResult taskResult1 = (TaskResult) result;

                if(taskResult1.exceptionResult == null){
                    RetornoConfiguracaoVacina retornoConfiguracaoVacina = (RetornoConfiguracaoVacina) taskResult1.result;

                    if(retornoConfiguracaoVacina.retorno != null){
                        // Needs both the server flag and Constants.exibirDialogComorbidades.
                        // mostrarDialogVacinacaoComorbidades clears that flag, so the dialog
                        // appears at most once while the flag stays false.
                        if(retornoConfiguracaoVacina.retorno.exibirMsgUsuarioPertenceGrupoComorbidades && Constants.exibirDialogComorbidades){
                            mostrarDialogVacinacaoComorbidades(retornoConfiguracaoVacina.retorno.dsTituloMsgGrupoComorbidades, retornoConfiguracaoVacina.retorno.msgUsuarioPertenceGrupoComorbidades);
                        }
                    }
                }else{
                    this.activity.verificaMensagemRetorno(taskResult1);
                }

                super.postExecuteTask(null, taskId);
                break;
            case 36:
                TaskResult taskConsultaExames = (TaskResult) result;
                if(taskConsultaExames.exceptionResult == null){
                    RetUsuarioConsultasExamesVo retornoConsultas = ((RetornoConsultasExames)taskConsultaExames.result).retorno;
                    // Works like the message badge: qtdeItens is shown only when
                    // usuarioTemConsultaExameAvaliacao is true, and an error result leaves the
                    // badge unchanged.
                    if(retornoConsultas.usuarioTemConsultaExameAvaliacao){
                        this.txtQtdConsultas.setText(String.valueOf(retornoConsultas.qtdeItens));
                        this.txtQtdConsultas.setVisibility(View.VISIBLE);
                    }else{
                        this.txtQtdConsultas.setVisibility(View.GONE);
                    }
                }
        }

        // Runs for every task id. Cases 22, 31, 29 and 28 have already called the base with null,
        // so the base receives those ids twice.
        super.postExecuteTask(result, taskId);
    }

}
