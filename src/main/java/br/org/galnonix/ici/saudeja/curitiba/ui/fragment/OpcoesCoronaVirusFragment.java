/*
 * Shows the coronavirus options screen: a selector for the logged-in user and their dependents,
 * plus cards that either open another screen or start a background request. setLayoutView wires
 * the cards and takes the person's code from Constants.usuario. It then starts two requests: the
 * FAQ address through a Retrofit callback, and the vaccine configuration through a
 * MonitoramentoCovidTask. Task results come back to postExecuteTask, keyed by task number (27
 * isolation notice, 28 vaccine configuration, 41 certificate), where they update the screen or let
 * the activity report the message. codUsuario is the shared state, and picking a person in the
 * selector changes it and reloads the vaccine configuration.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.MonitoramentoCovidTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.certificadocovid.CertificadoVacinaCovidWebViewFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCertificadoDigital;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoComunicadoIsolamento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConfiguracaoVacina;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUrlCoronavirus;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpcoesCoronaVirusFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener {

    private static final String TAG = "INNER_STACKOPCOES_CORONAVIRUS";

    private View viewDependentes;
    private ListaDependentes dependentesView;
    private CardView cvInfo;
    private CardView cvTireDuvidas;
    private CardView cvResultadoExame;
    private CardView cvBoletimInformativo;
    private CardView cvComunicado;
    private CardView cvMinhaVacina;
    private CardView cvVacinaDemandaEspontanea;
    private CardView cvVacinaDriveThru;
    private CardView cvCertificado;
    private CardView cvAtendimento;
    private CardView cvInformativoVacinacao;

    //VARIÁVEIS DE VALORES
    private Object usuario;
    private boolean usuarioLogado;
    private String urlDuvidas;
    /**
     * Code of the person the vaccine and certificate requests ask about. setLayoutView sets it to
     * the logged-in user and onClickDependente replaces it; zero means it has not been set yet.
     */
    private long codUsuario;
    private boolean configuracaoRealizada = false;

    private RestAPI service;

    /**
     * The flag is kept only in the field, since setFragmentArgs here puts nothing into a Bundle.
     */
    public static OpcoesCoronaVirusFragment newInstance(boolean usuarioLogado) {
        OpcoesCoronaVirusFragment fragment = new OpcoesCoronaVirusFragment();
        fragment.setFragmentArgs();
        fragment.usuarioLogado = usuarioLogado;

        return fragment;
    }

    public void buscarComunicadoIsolamento() {
        // Task 27 always takes the logged-in user's code from Constants.usuario, not codUsuario,
        // so choosing a dependent does not change it. The result arrives in postExecuteTask case
        // 27.
        getTaskService().addTask(new MonitoramentoCovidTask(this, 27, Constants.usuario.cdUsuario));
    }

    public void buscarConfigVacina() {
        // Task 28 uses codUsuario, so it follows whoever is selected. postExecuteTask case 28
        // applies the result.
        getTaskService().addTask(new MonitoramentoCovidTask(this, 28, codUsuario));
    }

    public void buscarUrlDuvidasFrequentes() {
        // The blocking dialog is shown before the call, and both onResponse and onFailure dismiss
        // it first. A successful response only stores the address, so the card must be tapped
        // again to open the page.
        activity.showDialog(true, getString(R.string.msg_buscando_info));
        service.buscarUrlDuvidasCorona().enqueue(new Callback<RetornoUrlCoronavirus>() {
            @Override
            public void onResponse(Call<RetornoUrlCoronavirus> call, Response<RetornoUrlCoronavirus> response) {
                activity.dismissDialog();
                // Success needs both a body and a non-null retorno. Any other response falls to
                // the else branch.
                if (response.body() != null && response.body().retorno != null) {
                    urlDuvidas = response.body().retorno;
                } else {
                    // HTTP 401 (unauthorized) is treated as an ended session. Every other code,
                    // and an empty body with a 2xx code, gets the generic error toast.
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        Toast.makeText(activity, R.string.msg_erro_busca_unidades, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RetornoUrlCoronavirus> call, Throwable t) {
                activity.dismissDialog();
                Toast.makeText(activity, R.string.msg_err_conexao, Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getFragmentArgs(Bundle bundle) {

    }

    @Override
    protected void getLayoutField(View view) {

    }

    @Override
    protected void loadData(Bundle bundle) {

    }

    public void mostrarComunicadoIsolamento(String url){
        // "COMPROVANTE_ISOLAMENTO" is passed as a fixed label, together with the currently
        // selected codUsuario rather than the code the notice was requested for.
        ComprovanteFragment fragment = ComprovanteFragment.newInstance(url, "COMPROVANTE_ISOLAMENTO", codUsuario);
        activity.replaceFragment(fragment);
    }

    @Override
    public void onClick(View view) {
        BaseFragment fragment = null;
        switch (view.getId()) {
            case R.id.cv_boletim_informativo:
                fragment = BoletimInformativoFragment.newInstance();
                activity.replaceFragment(fragment);
                break;
            case R.id.cv_resultado_exame:
                fragment = HistoricoExamesCovidFragment.newInstance();
                activity.replaceFragment(fragment);
                break;
            case R.id.cv_duvidas:
                if (urlDuvidas != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://"  + urlDuvidas)));
                } else {
                    buscarUrlDuvidasFrequentes();
                }
                break;
            case R.id.cv_comunicado_isolamento:
                buscarComunicadoIsolamento();
                break;
            case R.id.cv_minha_vacina:
                // Zero means no code has been set yet, so the logged-in user is used and kept in
                // the field for later taps.
                if(codUsuario == 0){
                    codUsuario = Constants.usuario.cdUsuario;
                }
                fragment = MinhaVacinaFragment.newInstance(codUsuario);
                activity.replaceFragment(fragment);
                break;
            // cards sem ação nesta tela
            case R.id.cv_locais_vacinacao:
            case R.id.cv_agendamento_vacinacao:
            case R.id.cv_atendimento:
                break;
            case R.id.cv_certificado:
                // Task 41 asks for the certificate of the selected person. Case 41 of
                // postExecuteTask opens it.
                getTaskService().addTask( new MonitoramentoCovidTask(this, 41, codUsuario));
                break;
            default:
                super.onClick(view);
        }

    }

    @Override
    public void onClickDependente(Object usuario) {
        // A UsuarioVo is the main user. Any other object is cast to DependenteVo, so the selector
        // must pass only these two types.
        codUsuario = usuario instanceof  UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente;
        // Reloading the configuration keeps the vaccine card's visibility and the Constants values
        // in step with the newly chosen person.
        buscarConfigVacina();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super is ignored. This inflated layout is the one the fragment
        // shows.
        View mainView = inflater.inflate(R.layout.fragment_opcoes_corona_virus, container, false);

        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // setLayoutView dereferences every one of these cards, so they must be bound before it
        // runs.
        dependentesView = view.findViewById(R.id.dependentes);
        cvInfo = view.findViewById(R.id.card_info);
        cvTireDuvidas = view.findViewById(R.id.cv_duvidas);
        cvResultadoExame = view.findViewById(R.id.cv_resultado_exame);
        cvBoletimInformativo = view.findViewById(R.id.cv_boletim_informativo);
        cvComunicado = view.findViewById(R.id.cv_comunicado_isolamento);
        cvMinhaVacina = view.findViewById(R.id.cv_minha_vacina);
        cvVacinaDemandaEspontanea = view.findViewById(R.id.cv_locais_vacinacao);
        cvVacinaDriveThru = view.findViewById(R.id.cv_agendamento_vacinacao);
        cvCertificado = view.findViewById(R.id.cv_certificado);
        cvAtendimento = view.findViewById(R.id.cv_atendimento);
    }

    @Override
    public void postExecuteTask(Object resultado, int tarefa) {

        // The cast assumes every task result, including unknown task numbers, is a TaskResult.
        TaskResult tResult = (TaskResult) resultado;
        switch (tarefa) {

            // configuração da vacina
            case 28:
                if (tResult.exceptionResult == null) {
                    RetornoConfiguracaoVacina retorno = (RetornoConfiguracaoVacina) tResult.result;

                    // No exception and no retorno means the server sent no configuration, so the
                    // activity reports whatever message the result carries.
                    if (retorno.retorno != null) {
                        // Besides the card's visibility, four global values in Constants are
                        // overwritten. They keep reflecting the last person whose configuration
                        // loaded until the next load.
                        cvMinhaVacina.setVisibility(retorno.retorno.exibirCardMinhaVacina ? View.VISIBLE : View.GONE);
                        Constants.urlInfoVacina = retorno.retorno.dsUrlInfomativo;
                        Constants.exibirMsgUsuarioPertenceGrupoComorbidades = retorno.retorno.exibirMsgUsuarioPertenceGrupoComorbidades;
                        Constants.dsTituloMsgGrupoComorbidades = retorno.retorno.dsTituloMsgGrupoComorbidades;
                        Constants.msgUsuarioPertenceGrupoComorbidades = retorno.retorno.msgUsuarioPertenceGrupoComorbidades;
                    } else {
                        activity.verificaMensagemRetorno(tResult);
                     }

                } else {
                    activity.verificaMensagemRetorno(tResult);
                }
                // Handled tasks pass null to the base class. Only the default branch forwards the
                // actual result.
                super.postExecuteTask(null, tarefa);
                break;

            // certificado de vacinação
            case 41:
                if (tResult.exceptionResult == null){
                    RetornoCertificadoDigital certificado = (RetornoCertificadoDigital) tResult.result;
                    // A missing or empty URL, or an exception, falls through to the error report
                    // below. The inner break skips that report only when the web view opens.
                    if (StringUtil.temValor(certificado.retorno)){
                        activity.replaceFragment(CertificadoVacinaCovidWebViewFragment.newInstance(certificado.retorno));
                        super.postExecuteTask(null, tarefa);
                        break;
                    }
                }
                activity.verificaMensagemRetorno(tResult);
                super.postExecuteTask(null, tarefa);
                break;

            // comunicado de isolamento
            case 27:
                if (tResult.exceptionResult == null) {
                    RetornoComunicadoIsolamento retorno = (RetornoComunicadoIsolamento) tResult.result;
                    if (retorno.retorno == null) {
                        activity.verificaMensagemRetorno(tResult);
                    } else {
                        mostrarComunicadoIsolamento(retorno.retorno);
                    }
                } else {
                    activity.verificaMensagemRetorno(tResult);
                }
                super.postExecuteTask(null, tarefa);
                break;
            default:
                // Task numbers not handled here reach the base class with their real result first,
                // and then the activity checks the message.
                super.postExecuteTask(resultado, tarefa);
                activity.verificaMensagemRetorno(tResult);
        }

    }

    @Override
    public void preExecuteTask(int tarefa, boolean showDialog, String message) {
        // The caller's showDialog and message are ignored, so every task shows the dialog with
        // this fixed text.
        super.preExecuteTask(tarefa,true, "Processando informações...");
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setLayoutView(View view, Bundle bundle) {
        setTitle(getString(R.string.corona_virus));

        // With no logged-in user, only the title is set: no card gets a listener and no request
        // starts.
        if (Constants.usuario == null) {
            activity.showDialogUsuarioDesconectado();
            return;
        }

        cvTireDuvidas.setOnClickListener(this);
        cvResultadoExame.setOnClickListener(this);
        cvBoletimInformativo.setOnClickListener(this);
        cvComunicado.setOnClickListener(this);
        cvMinhaVacina.setOnClickListener(this);
        cvVacinaDemandaEspontanea.setOnClickListener(this);
        cvVacinaDriveThru.setOnClickListener(this);
        cvCertificado.setOnClickListener(this);
        cvAtendimento.setOnClickListener(this);

        // service must be assigned before buscarUrlDuvidasFrequentes below uses it.
        service = ApiUtils.getSOService();

        cvInfo.setVisibility(View.VISIBLE);

        usuario = Constants.usuario;
        // Each layout pass starts again from the logged-in user, even if a dependent was chosen
        // before.
        codUsuario = ((UsuarioVo) usuario).cdUsuario;
        dependentesView.setActivity(activity);
        dependentesView.reset();
        dependentesView.setOnDependeteClickListener(this);
        dependentesView.addUsuario((UsuarioVo) usuario);

        if (Constants.usuario.cdUsuario == codUsuario) {
            dependentesView.setSelected(usuario);
        } else {
            // Matches on cdUsuarioDependente and keeps scanning after a hit, so if codes repeat,
            // the last matching dependent ends up selected.
            for (DependenteVo dependente : Constants.usuario.dependentes) {
                if (dependente.cdUsuarioDependente == codUsuario) {
                    dependentesView.setSelected(dependente);
                }
            }
        }

        dependentesView.refreshUsuarioPrincipal();
        // The isolation-notice card depends only on a global flag, not on the selected person.
        cvComunicado.setVisibility(Constants.exibirComunicadoIsolamentoDomiciliar ? View.VISIBLE : View.GONE);
        // Both requests start together. The FAQ call runs through Retrofit and the configuration
        // call through the task service, each with its own progress dialog.
        buscarUrlDuvidasFrequentes();
        buscarConfigVacina();
    }

    @Override
    protected void setViewEvent(View view, Bundle bundle) {

    }
}
