/*
 * Lists the COVID vaccination appointments of the signed-in user or a chosen dependent, and runs
 * the actions on them as background tasks. setLayoutView fills the dependents selector from
 * Constants.usuario and queues task 29. postExecuteTask gets every task result by id and then
 * fills the RecyclerView, opens a dialog, or passes the result to
 * activity.verificaMensagemRetorno. Confirming, rescheduling or refusing takes two steps: the
 * adapter callback stores vacinaVo and idStatusVacina and queues 30, 31 or 32, and only when the
 * user accepts the info dialog does enviarSelecaoVacinaUsuario send 33, 34 or 35 with that stored
 * state. Message dialogs shown after a change query the list again.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.VacinaNovaAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.MonitoramentoCovidTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.common.RetornoMensagem;
import br.org.galnonix.ici.saudeja.vo.output.BuscaComprovanteVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.DriveThruVo;
import br.org.galnonix.ici.saudeja.vo.output.InfoVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.MinhaVacinaNVo;
import br.org.galnonix.ici.saudeja.vo.output.RespostaVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoComunicadoIsolamento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInfoVacinacao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesVacinaVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.util.ArrayList;
import java.util.List;

public class MinhaVacinaFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener, VacinaNovaAdapter.VacinaNClickListener {

    /**
     * Returned by getFragmentTag.
     */
    private static final String TAG = "INNER_STACKMINHA_VACINA_CONSULTA";
    private ListaDependentes dependentesView;
    private View viewDependentes;
    /**
     * Holds Constants.usuario once setLayoutView has run; it is cast back to UsuarioVo when added
     * to the selector and in onClickDependente.
     */
    private Object usuario;

    /**
     * Code of the person whose vaccines are listed. newInstance sets it, getFragmentArgs restores
     * it, and onClickDependente changes it; task 29 and the confirm, reschedule and refuse
     * requests send it.
     */
    private long codUsuario;
    private RecyclerView rvConsultas;
    private VacinaNovaAdapter adapter;
    private CardView cvInfo;
    private Button btnMinhasVacinas;
    /**
     * Shared by every dialog method; each one overwrites it, and its click listeners dismiss
     * whatever the field holds at click time.
     */
    private AlertDialog alert;
    /**
     * Copied from a task 29 result only when the list is non-empty, and later shown as the prompt
     * in the plate dialog.
     */
    private String msgDialogDriveThru;
    /**
     * The values 1, 2 and 3 match the literal cases in enviarSelecaoVacinaUsuario, so changing one
     * here needs the same change there.
     */
    private static int CONFIRMAR = 1;
    private static int REMARCAR = 2;
    private static int RECUSAR = 3;
    /**
     * Written by step one (confirmarVacina, remarcarVacina, cancelarVacina) and read by step two,
     * so it must stay unchanged while the info dialog is open.
     */
    private int idStatusVacina;

    /**
     * The request from step one, sent again unchanged in step two.
     */
    private RespostaVacinaVo vacinaVo;

    private boolean recarregarTela = false;

    /**
     * Both voltar and codUsuario go into the arguments.
     */
    public static MinhaVacinaFragment newInstance(long codUsuario) {
        // Sets the fields and then bundles them, so that getFragmentArgs can restore them when the
        // system recreates the fragment from its arguments.
        MinhaVacinaFragment f = new MinhaVacinaFragment();
        f.voltar = true;
        f.codUsuario = codUsuario;
        f.setFragmentArgs();
        AppUtil.setPath(null, 2, true);
        return f;
    }

    public void abrirPortalMaisInformacoes(String urlPortal) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + urlPortal));
        startActivity(intent);
    }

    @Override
    public void avaliarSintomasVacina(MinhaVacinaNVo minhaVacinaNVo) {
        // Opens the evaluation screen with the item's adverse-reaction URL and button label;
        // avaliarVacina below does the same with the evaluation URL and label.
        AvaliacaoVacinaFragment fragment = AvaliacaoVacinaFragment.newInstance(minhaVacinaNVo.urlReacoesAdversas,
                minhaVacinaNVo.dsNomeBtnReacoesAdversas);

        activity.replaceFragment(fragment);
    }

    @Override
    public void avaliarVacina(MinhaVacinaNVo minhaVacinaNVo) {
        AvaliacaoVacinaFragment fragment = AvaliacaoVacinaFragment.newInstance(minhaVacinaNVo.urlAvaliacao,
                minhaVacinaNVo.dsNomeBtnAvaliacao);

        activity.replaceFragment(fragment);
    }

    public void buscarVacinasAgendadas() {
        // Queues task 29 for the current codUsuario; the list arrives in postExecuteTask. It runs
        // on setup, on a dependent change, and after a message dialog is closed.
        getTaskService().addTask(new MonitoramentoCovidTask(this, 29, codUsuario));
    }

    @Override
    public void cancelarDriveThru(MinhaVacinaNVo minhaVacinaNVo) {
        // Unlike the confirm path there is no info dialog and no idStatusVacina: one request,
        // built from the item's own cdUsuario, goes out as task 37.
        RespostaVacinaVo vacinaVo = new RespostaVacinaVo();
        vacinaVo.cdVacinacaoCovid = minhaVacinaNVo.cdVacinacaoCovid;
        vacinaVo.cdUsuario = minhaVacinaNVo.cdUsuario;
        getTaskService().addTask(new MonitoramentoCovidTask(this, 37, vacinaVo));
    }

    @Override
    public void cancelarVacina(MinhaVacinaNVo minhaVacinaNVo) {
        // Step one of a refusal: the stored request and status are sent again as task 35 once the
        // user accepts the info dialog.
        idStatusVacina = RECUSAR;
        RespostaVacinaVo vacinaVo = new RespostaVacinaVo();
        vacinaVo.cdUsuario = codUsuario;
        vacinaVo.cdVacinacaoCovid = minhaVacinaNVo.cdVacinacaoCovid;
        this.vacinaVo = vacinaVo;
        getTaskService().addTask(new MonitoramentoCovidTask(this, 32, vacinaVo));
    }

    @Override
    public void confirmarDriveThru(MinhaVacinaNVo minhaVacinaNVo) {
        // Nothing is sent here; the request is built only when the plate dialog's save button is
        // pressed.
        showDialogPlacaVeiculo(minhaVacinaNVo);
    }

    @Override
    public void confirmarVacina(MinhaVacinaNVo minhaVacinaNVo) {
        // Step one of a confirmation; acceptance later sends task 33 with the same vacinaVo.
        idStatusVacina = CONFIRMAR;
        RespostaVacinaVo vacinaVo = new RespostaVacinaVo();
        vacinaVo.cdUsuario = codUsuario;
        vacinaVo.cdVacinacaoCovid = minhaVacinaNVo.cdVacinacaoCovid;
        this.vacinaVo = vacinaVo;
        getTaskService().addTask(new MonitoramentoCovidTask(this, 30, vacinaVo));
    }

    // Sends the choice (confirm, reschedule or refuse) that the user accepted in the info dialog
    public void enviarSelecaoVacinaUsuario(){
        // If idStatusVacina was never set (value 0), no case matches and nothing is sent.
        switch (idStatusVacina) {
            case 1:
                getTaskService().addTask(new MonitoramentoCovidTask(this, 33, vacinaVo));
                break;
            case 2:
                getTaskService().addTask(new MonitoramentoCovidTask(this, 34, vacinaVo));
                break;
            case 3:
                getTaskService().addTask(new MonitoramentoCovidTask(this, 35, vacinaVo));
                break;
        }
    }

    @Override
    public void exibirComprovanteVacinacao(MinhaVacinaNVo minhaVacinaNVo) {
        // Requests the proof for the item; a base64 string comes back in case 39 and is opened by
        // mostrarComprovanteVacinacao.
        BuscaComprovanteVacinaVo buscaComprovanteVacinaVo = new BuscaComprovanteVacinaVo();
        buscaComprovanteVacinaVo.cdVacinacao = minhaVacinaNVo.cdVacinacao;
        buscaComprovanteVacinaVo.cdUsuario = minhaVacinaNVo.cdUsuario;
        getTaskService().addTask(new MonitoramentoCovidTask(this, 39, buscaComprovanteVacinaVo));
    }

    public void exibirMensagemSemAgendamentos(String mensagem, String url) {

        // Reuses the result dialog layout with fixed labels. It is not cancelable, so only its two
        // buttons close it.
        View viewAlert = LayoutInflater.from(activity).inflate(R.layout.dialog_resultado_avaliacao, null);
        alert = new AlertDialog.Builder(activity).create();
        alert.setView(viewAlert);
        alert.setCancelable(false);

        final TextView dirButton = viewAlert.findViewById(R.id.dirButton);
        final TextView cancelarButton = viewAlert.findViewById(R.id.cancelar_btn);
        final TextView titulo = viewAlert.findViewById(R.id.titulo);
        final TextView txtMensagem = viewAlert.findViewById(R.id.txt_info);

        cancelarButton.setText("Fechar");
        dirButton.setText("Ver mais");
        titulo.setText("Aviso");
        txtMensagem.setText(mensagem);

        dirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Both buttons close the local alert and also call activity.dismissDialog.
                activity.dismissDialog();
                abrirPortalMaisInformacoes(url);
            }
        });

        cancelarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                activity.dismissDialog();
            }
        });

        alert.show();
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        // voltar falls back to false and codUsuario to its current field value when a key is
        // missing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.voltar = bundle.getBoolean("voltar");
            this.codUsuario = bundle.getLong("codUsuario", this.codUsuario);
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        // Binds the views that setLayoutView and setRecyclerView use later, so it has to run
        // before them.
        dependentesView = view.findViewById(R.id.view_dependentes);
        rvConsultas = view.findViewById(R.id.rv_minhas_vacinas);
        cvInfo = view.findViewById(R.id.card_info);
        btnMinhasVacinas = view.findViewById(R.id.btn_minhas_vacinas);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    public void mostraComprovante() {
        // Reached from the info menu item; passes the URL constant with the INFO_VACINA_COVID key.
        ComprovanteFragment fragment = ComprovanteFragment.newInstance(Constants.urlInfoVacina, "INFO_VACINA_COVID", codUsuario);
        activity.replaceFragment(fragment);
    }

    public void mostrarComprovanteVacinacao(String base64comprovante) {
        // Passes the base64 string from task 39 with the COMPROVANTE_VACINACAO key.
        ComprovanteFragment fragment = ComprovanteFragment.newInstance(base64comprovante, "COMPROVANTE_VACINACAO", codUsuario);
        activity.replaceFragment(fragment);
    }

    public void mostrarDialogVacinacaoComorbidades(String titulo, String mensagem){
        View viewDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_vacinacao_comorbidades, null);

        // Clears Constants.exibirDialogComorbidades and the flag checked in postExecuteTask.
        Constants.exibirDialogComorbidades = false;
        Constants.exibirMsgUsuarioPertenceGrupoComorbidades = false;

        // Not cancelable, so the OK button is the only way to close it.
        alert = new AlertDialog.Builder(activity).create();
        alert.setView(viewDialog);
        alert.setCancelable(false);

        TextView txtTitulo = viewDialog.findViewById(R.id.txt_titulo);
        TextView txtMensagem = viewDialog.findViewById(R.id.txt_mensagem);
        Button btnOk = viewDialog.findViewById(R.id.btn_ok);

        txtTitulo.setText(titulo);
        txtMensagem.setText(mensagem);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
        // Runs after show and makes the window background transparent, so the inflated layout's
        // own background is the visible frame.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void mostrarRota(MinhaVacinaNVo minhaVacinaNVo) {
        // Passes the item's coordinates as strings; they go into the route URL unchanged.
        showUPSRoute(minhaVacinaNVo.nrLatitude, minhaVacinaNVo.nrLongitude);
    }

    @Override
    public void onClick(View view) {

        // Both photo views open the image capture dialog. The vaccination-card button opens
        // CarteiraVacinacaoFragment with 2. Any other id goes to the base class.
        switch (view.getId()) {
            case R.id.imgEditarFoto:
            case R.id.layoutFoto:
                getDialogImageCapture().show();
                break;
            case R.id.btn_minhas_vacinas:
                CarteiraVacinacaoFragment fragment = CarteiraVacinacaoFragment.newInstance(2);
                activity.replaceFragment(fragment);
                break;
            default:
                super.onClick(view);
        }
    }


    @Override
    public void onClickDependente(Object object) {
        // For a UsuarioVo the code is read from the usuario field (the main user); for anything
        // else the object is cast to DependenteVo, so another type would throw ClassCastException.
        // The list is then reloaded for that code.
        codUsuario = object instanceof UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) object).cdUsuarioDependente;
        buscarVacinasAgendadas();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_minhas_vacinas_covid, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The info item opens the proof screen and returns false; every other item is left to the
        // base class.
        switch (item.getItemId()) {
            case R.id.info:
                mostraComprovante();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return false;
    }

    @Override
    public void postExecuteTask(Object result, int idTask) {
        // Each result is cast to TaskResult before the id is checked, including ids this method
        // does not handle.
        TaskResult taskResult = (TaskResult) result;

        switch (idTask) {
            case 29:

                // The list is used only when there is no exception and the result has the expected
                // type; in every other case the activity reports the result.
                if (taskResult.exceptionResult == null && taskResult.result instanceof RetornoInformacoesVacinaVo) {

                    RetornoInformacoesVacinaVo retornoVacinas = (RetornoInformacoesVacinaVo) taskResult.result;
                    // Looked up through the activity, not the fragment's own view.
                    TextView txtNenhumRegistro = activity.findViewById(R.id.txt_nenhum_registro);

                    List<MinhaVacinaNVo> minhaVacinaNVoList = retornoVacinas.vacinas;

                    // A null or empty list still replaces the adapter with an empty one. This
                    // clears items left from a previously selected person before the empty-state
                    // text is shown.
                    if (minhaVacinaNVoList != null && minhaVacinaNVoList.size() > 0) {
                        msgDialogDriveThru = retornoVacinas.dsDialogAceitarDriveThru;
                        txtNenhumRegistro.setVisibility(View.GONE);
                        setRecyclerView(retornoVacinas.vacinas);
                    } else {
                        setRecyclerView(new ArrayList<>());
                        txtNenhumRegistro.setVisibility(View.VISIBLE);
                        recarregarTela = false;
                    }

                    // Checked after each successful list load. mostrarDialogVacinacaoComorbidades
                    // clears the flag, so the dialog shows once until something sets it again.
                    if (Constants.exibirMsgUsuarioPertenceGrupoComorbidades == true)
                        mostrarDialogVacinacaoComorbidades(Constants.dsTituloMsgGrupoComorbidades, Constants.msgUsuarioPertenceGrupoComorbidades);
                } else {
                    activity.verificaMensagemRetorno(taskResult);
                }
                break;
            // Step-two results (confirm, reschedule, refuse). On success a message dialog is
            // shown, and its button reloads the list.
            case 33:
            case 34:
            case 35:
                if (taskResult.exceptionResult == null && taskResult.result instanceof Retorno) {
                    Retorno retorno = (Retorno) taskResult.result;
                    RetornoMensagem retornoMensagem = retorno.retornoMensagem;

                    // retornoMensagem is dereferenced without a check. A null dsMensagem passes
                    // the result to the activity instead of showing a dialog.
                    if (retornoMensagem.dsMensagem != null) {
                        recarregarTela = true;
                        showDialogMensagem(retornoMensagem.dsTitulo, retornoMensagem.dsMensagem);
                    } else {
                        activity.verificaMensagemRetorno(taskResult);
                    }
                } else {
                    activity.verificaMensagemRetorno(taskResult);
                }
                break;
            // Step-one results. The info dialog shows dsTitulo and dsTextoInformativo, and
            // accepting it sends the matching step-two task.
            case 30:
            case 31:
            case 32:
                if (taskResult.exceptionResult == null
                        && taskResult.result instanceof RetornoInfoVacinacao) {
                    RetornoInfoVacinacao retornoInfoVacinacao = (RetornoInfoVacinacao) taskResult.result;
                    if (retornoInfoVacinacao.retorno != null) {
                        showDialogMensagemResultado(retornoInfoVacinacao.retorno);
                    } else {
                        activity.verificaMensagemRetorno(taskResult);
                    }
                } else {
                    activity.verificaMensagemRetorno(taskResult);
                }
                break;
            // Results of saving the plate (36) and of cancelling the drive-thru (37), handled the
            // same way as cases 33 to 35.
            case 36:
            case 37:
                if (taskResult.exceptionResult == null && taskResult.result instanceof Retorno) {
                    Retorno retorno = (Retorno) taskResult.result;
                    RetornoMensagem retornoMensagem = retorno.retornoMensagem;

                    if (retornoMensagem.dsMensagem != null) {
                        recarregarTela = true;
                        showDialogMensagem(retornoMensagem.dsTitulo, retornoMensagem.dsMensagem);
                    } else {
                        activity.verificaMensagemRetorno(taskResult);
                    }
                } else {
                    activity.verificaMensagemRetorno(taskResult);
                }
                break;
            // Proof result: the string in retorno opens the proof screen.
            case 39:
                if (taskResult.exceptionResult == null && taskResult.result instanceof RetornoComunicadoIsolamento) {
                    RetornoComunicadoIsolamento retornoComunicado = (RetornoComunicadoIsolamento) taskResult.result;
                    if (retornoComunicado.retorno != null) {
                        mostrarComprovanteVacinacao(retornoComunicado.retorno);
                    } else {
                        activity.verificaMensagemRetorno(taskResult);
                    }
                } else {
                    activity.verificaMensagemRetorno(taskResult);
                }
                break;
            // Unhandled ids get the real result in the base class and in the activity, then return
            // before the final call below.
            default:
                super.postExecuteTask(result, idTask);
                activity.verificaMensagemRetorno(taskResult);
                return;
        }
        // Every handled id ends by calling the base class with the id and a null result.
        super.postExecuteTask(null, idTask);
    }

    @Override
    public void preExecuteTask(int idTask, boolean showDialog, String message) {
        // Ignores the arguments it receives, so every task shows the progress dialog with the same
        // fixed message.
        super.preExecuteTask(idTask, true, "Processando informações...");
    }

    @Override
    public void remarcarVacina(MinhaVacinaNVo minhaVacinaNVo) {
        // Step one of a reschedule; acceptance later sends task 34.
        idStatusVacina = REMARCAR;
        RespostaVacinaVo vacinaVo = new RespostaVacinaVo();
        vacinaVo.cdUsuario = codUsuario;
        vacinaVo.cdVacinacaoCovid = minhaVacinaNVo.cdVacinacaoCovid;
        this.vacinaVo = vacinaVo;
        getTaskService().addTask(new MonitoramentoCovidTask(this, 31, vacinaVo));
    }

    public void salvarPlaca(DriveThruVo driveThruVo) {
        // The drive-thru plate is sent as task 36; its result is handled with case 37.
        getTaskService().addTask(new MonitoramentoCovidTask(this, 36, driveThruVo));
    }

    @Override
    protected void setFragmentArgs() {
        // The keys must match those read in getFragmentArgs.
        Bundle args = new Bundle();
        args.putBoolean("voltar", this.voltar);
        args.putLong("codUsuario", this.codUsuario);
        this.setArguments(args);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_minha_vacina));

        UsuarioVo u = Constants.usuario;

        // With no signed-in user, only the disconnected dialog is shown: the selector is not
        // filled and no list is requested.
        if (u == null) {
            activity.showDialogUsuarioDesconectado();
        } else {
            usuario = Constants.usuario;

            dependentesView.setActivity(activity);
            // Clears the selector before adding the main user, so running setup again does not
            // duplicate entries.
            dependentesView.reset();
            dependentesView.setOnDependeteClickListener(this);
            dependentesView.addUsuario((UsuarioVo) usuario);

            UsuarioVo u1 = Constants.usuario;

            // Preselects the entry whose code equals codUsuario. The loop does not break, so the
            // last matching dependent wins. If nothing matches, nothing is selected, but the list
            // is still loaded.
            if (u1.cdUsuario == codUsuario) {
                dependentesView.setSelected(usuario);
            } else {
                for (DependenteVo d : u1.dependentes) {
                    if (d.cdUsuarioDependente == codUsuario)
                        dependentesView.setSelected(d);
                }
            }

            // The click is handled in onClick, which opens the vaccination card.
            btnMinhasVacinas.setOnClickListener(this);

            buscarVacinasAgendadas();
        }
    }

    public void setRecyclerView(List<MinhaVacinaNVo> minhaVacinaNVoList) {
        // A new adapter is built on each call, so no item state carries over between loads.
        adapter = new VacinaNovaAdapter(minhaVacinaNVoList, this);
        rvConsultas.setHasFixedSize(true);
        rvConsultas.setLayoutManager(new LinearLayoutManager(activity));
        rvConsultas.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void setViewEvent(View view, Bundle savedInstanceState) {

    }

    /**
     * Single-button message dialog: the cancel button is hidden, and the remaining button closes
     * the dialog and reloads the list.
     */
    public void showDialogMensagem(String titulo, String mensagem) {
        View viewAlert = LayoutInflater.from(activity).inflate(R.layout.dialog_resultado_avaliacao, null);
        alert = new AlertDialog.Builder(activity).create();
        alert.setView(viewAlert);
        alert.setCancelable(false);

        final TextView dirButton = viewAlert.findViewById(R.id.dirButton);
        final TextView cancelarButton = viewAlert.findViewById(R.id.cancelar_btn);
        final TextView titulo_tv = viewAlert.findViewById(R.id.titulo);
        final TextView respostas = viewAlert.findViewById(R.id.txt_info);

        cancelarButton.setVisibility(View.GONE);
        titulo_tv.setText(titulo);
        respostas.setText(mensagem);
        dirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                activity.dismissDialog();
                buscarVacinasAgendadas();
            }
        });
        alert.show();
    }

    public void showDialogMensagemResultado(InfoVacinaVo infoVacinaVo) {
        View viewAlert = LayoutInflater.from(activity).inflate(R.layout.dialog_resultado_avaliacao, null);
        alert = new AlertDialog.Builder(activity).create();
        alert.setView(viewAlert);
        alert.setCancelable(false);

        final TextView dirButton = viewAlert.findViewById(R.id.dirButton);
        final TextView cancelarButton = viewAlert.findViewById(R.id.cancelar_btn);
        final TextView titulo = viewAlert.findViewById(R.id.titulo);
        final TextView respostas = viewAlert.findViewById(R.id.txt_info);

        titulo.setText(infoVacinaVo.dsTitulo);
        respostas.setText(infoVacinaVo.dsTextoInformativo);

        // Accepting runs step two with the stored vacinaVo and idStatusVacina.
        dirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                activity.dismissDialog();
                enviarSelecaoVacinaUsuario();
            }
        });

        // Cancelling sends nothing, and the stored request stays until the next step-one call
        // replaces it.
        cancelarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                activity.dismissDialog();
            }
        });

        alert.show();
    }

    /**
     * The only cancelable dialog here. The plate is sent exactly as typed, which can be an empty
     * string.
     */
    public void showDialogPlacaVeiculo(MinhaVacinaNVo vacinaVo) {
        View viewAlert = LayoutInflater.from(activity).inflate(R.layout.dialog_placa_carro, null);
        alert = new AlertDialog.Builder(activity).create();
        alert.setView(viewAlert);
        alert.setCancelable(true);

        final TextView msgPlaca = viewAlert.findViewById(R.id.txt_msg_placa);
        final EditText placa = viewAlert.findViewById(R.id.placa_veiculo);
        final Button salvar = viewAlert.findViewById(R.id.salvar);
        final TextView cancelar = viewAlert.findViewById(R.id.btn_cancelar);

        msgPlaca.setText(msgDialogDriveThru);

        salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                activity.dismissDialog();

                DriveThruVo driveThruVo = new DriveThruVo();
                driveThruVo.cdUsuario = vacinaVo.cdUsuario;
                driveThruVo.cdVacinacaoCovid = vacinaVo.cdVacinacaoCovid;
                driveThruVo.nrPlacaVeiculo = placa.getText().toString();
                salvarPlaca(driveThruVo);
            }
        });

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                activity.dismissDialog();
            }
        });
        alert.show();
    }

    public void showUPSRoute(String latitude, String longitude) {

        // Returns without any message or permission request when neither fine nor coarse location
        // is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        try {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

            // Only the GPS provider is checked; its last known fix is the start of the route.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // saddr is the device position and daddr the destination strings. For example, a
                // fix of -25.4,-49.2 and a destination of -25.5,-49.3 give
                // saddr=-25.4,-49.2&daddr=-25.5,-49.3.
                String urlWaze = "http://maps.google.com/maps?f=d&hl=en&saddr=" + location.getLatitude()
                        + "," + location.getLongitude()
                        + "&daddr=" + latitude + "," + longitude;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlWaze));
                startActivity(intent);

            } else {
                activity.showLongToast("Não foi possível traçar a rota. Por favor ative os dados de localização.");
            }
        } catch (Exception e) {
            activity.showLongToast("Houve um erro ao traçar a rota. Por favor ative os dados de localização.");
        }
    }
}
