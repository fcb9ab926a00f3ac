/*
 * Shows a labor-contraction screen. Once the view exists, it asks the server for the user's screen
 * texts and latest contraction summary. A button drives a stopwatch, and when the stopwatch stops,
 * its start and stop wall-clock times are sent to the server. The save response can refresh the
 * summary and, when flagged, open a maternity-unit dialog whose address and phone views route back
 * into the same click handler. The steps share isCounting, startTime, the Handler and runnable,
 * plus tempoInicio and tempoFim, which carry the times from the clicks to the save request.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.output.UnidadeUrgenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoCalcGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoRetornoSalvarHistoricoContracao;
import br.org.galnonix.ici.saudeja.vo.prenatal.ContracaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.InformacaoCalcGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.InformacaoContracaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.RetornoSalvarHistoricoContracao;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.viewmodel.CreationExtras;

public class EstaNaHoraFragment extends BaseFragment {

    private static final String TAG = "INNER_STACKESTA_NA_HORA";
    /**
     * True while the stopwatch runs; setupCronometro flips it on each button click.
     */
    private boolean isCounting = false;
    /**
     * Last maternity dialog shown; kept so the address and phone actions can dismiss it before
     * acting.
     */
    AlertDialog alert;
    /**
     * Uptime in milliseconds when counting started; reset to 0 when stopped.
     */
    private long startTime = 0L;
    private TextView tvCounter, tvUltimaContracao, tvInicioFimContracao, tvIntervaloContracoes, tvHistoricoContracoes, tituloCronometro, tituloQuando, tituloOQueLevar;
    private WebView textoQuando, textoOQueLevar;
    private Handler handler;
    private Button btnCronometro;
    /**
     * Wall-clock times formatted as dd/MM/yyyy HH:mm:ss, set on the start and stop clicks and sent
     * together in the save request.
     */
    private String tempoInicio, tempoFim;
    private RestAPI service;
    /**
     * Unit from the last save response that asked for an alert; read by the address and phone
     * click cases.
     */
    private UnidadeUrgenciaVo unidadeUrgenciaVo;

    /**
     * Stores the menu type in the inherited field before returning the new fragment.
     */
    public static EstaNaHoraFragment newInstance(int tipoMenu) {
        EstaNaHoraFragment fragment = new EstaNaHoraFragment();
        fragment.tipo = tipoMenu;
        fragment.setFragmentArgs();
        return fragment;
    }

    /**
     * Redraws the time elapsed since startTime and reposts itself with no delay, so it keeps
     * running until removeCallbacks in setupCronometro or onDestroy stops it. The elapsed
     * milliseconds are treated as a Date and printed as minutes, seconds and milliseconds. In a
     * time zone with a whole-hour offset, 65,123 ms reads 01:05:123. Because mm is the minute
     * within an hour, the minute field wraps after 59.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Date date = new Date();
            date.setTime(SystemClock.uptimeMillis() - startTime);
            SimpleDateFormat format = new SimpleDateFormat("mm:ss:SS", Locale.US);
            tvCounter.setText(format.format(date));
            handler.postDelayed(this, 0);
        }
    };

    @Override
    protected void getFragmentArgs(Bundle bundle) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View baseView) {

    }

    @Override
    protected void loadData(Bundle bundle) {

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Cases that set fragment fall through to replaceFragment; the stopwatch, phone and unknown-id
     * cases return without navigating.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        BaseFragment fragment = null;

        switch (view.getId()) {
            case R.id.tv_historico_contracoes:
                fragment = HistoricoContracoesFragment.newInstance(8);
                break;
            // The label toggle runs first, so the label and isCounting each flip once per click
            // and stay in step.
            case R.id.btnCronometro:
                alterarTextoBotao();
                setupCronometro();
                return;
            // This id and iv_telefone get listeners only inside the maternity dialog when the save
            // response carried a unit, after unidadeUrgenciaVo was set from that response.
            case R.id.layout_endereco:

                if (alert != null) {
                    alert.dismiss();
                }

                // Latitude and longitude arrive as strings; Double.parseDouble throws if either is
                // null or not a number.
                fragment = LocalFragment.newInstance(8, Double.parseDouble(unidadeUrgenciaVo.getNrLatitude()), Double.parseDouble(unidadeUrgenciaVo.getNrLongitude()), unidadeUrgenciaVo.getDsEndereco());
                break;
            case R.id.iv_telefone:

                if (alert != null) {
                    alert.dismiss();
                }

                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent dial = new Intent(Intent.ACTION_DIAL);
                dial.setData(Uri.parse("tel:" + unidadeUrgenciaVo.getDsTelefone()));
                startActivity(dial);

                return;
            default:
                return;
        }

        activity.replaceFragment(fragment);
    }

    /**
     * Compares the current label with the start text to choose the next one. Only the start text
     * becomes the end text; any other label is replaced by the start text.
     */
    public void alterarTextoBotao() {

        if (btnCronometro.getText().equals(getString(R.string.inicio_contracao))) {
            btnCronometro.setText(getString(R.string.fim_contracao));
        } else {
            btnCronometro.setText(getString(R.string.inicio_contracao));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_esta_na_hora, container, false);
    }

    @Override
    protected void setLayoutView(View view, Bundle bundle) {
        tvCounter = view.findViewById(R.id.tv_counter);
        btnCronometro = view.findViewById(R.id.btnCronometro);
        tvUltimaContracao = view.findViewById(R.id.tv_ultima_contracao);
        tvInicioFimContracao = view.findViewById(R.id.tv_inicio_contracao);
        tvIntervaloContracoes = view.findViewById(R.id.tv_intervalo_entre_con);
        tvHistoricoContracoes = view.findViewById(R.id.tv_historico_contracoes);
        tituloCronometro = view.findViewById(R.id.titulo_cronometro);
        tituloQuando = view.findViewById(R.id.titulo_qndo_ir_hospital);
        tituloOQueLevar = view.findViewById(R.id.titulo_o_que_levar);
        textoQuando = view.findViewById(R.id.texto_quando_ir_hospital);
        textoOQueLevar = view.findViewById(R.id.texto_o_que_levar);
        PreNatalFragment.setCardUsuario(getView());

        // Schedules the stopwatch runnable; created here so setupCronometro and onDestroy can use
        // it.
        handler = new Handler();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The service must be assigned before getInformacaoInicial runs, and
        // salvarHistoricoContracoes reuses it later.
        service = ApiUtils.getSOService();
        getInformacaoInicial();
    }

    /**
     * Shows a progress dialog, then requests the screen data for the current user; each callback
     * path dismisses the dialog first.
     */
    public void getInformacaoInicial() {
        activity.showDialog(true, getString(R.string.msg_buscando_info));

        service.getInformacoesTelaCalc(new UsuarioVo(PreNatalFragment.getCodUsuario())).enqueue(new Callback<RetornoInformacaoCalcGestacaoVo>() {
            @Override
            public void onResponse(Call<RetornoInformacaoCalcGestacaoVo> call, Response<RetornoInformacaoCalcGestacaoVo> response) {
                activity.dismissDialog();

                // A body with retorno fills the screen. Otherwise a 401 shows the
                // disconnected-user dialog, and any other response shows a generic error.
                if (response.body() != null && response.body().retorno != null) {
                    preencherCampos(response.body().retorno);
                } else if (response.raw() != null && response.raw().code() == 401) {
                    activity.showDialogUsuarioDesconectado();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.msg_erro_default), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<RetornoInformacaoCalcGestacaoVo> call, Throwable t) {
                activity.dismissDialog();
                // Every transport failure, such as a timeout or missing connection, shows a request
                // error message.
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills the titles and the two HTML texts; a null text passed through String.format becomes
     * the word null.
     */
    public void preencherCampos(InformacaoCalcGestacaoVo retorno) {

        tituloQuando.setText(retorno.dsTituloTexto01);
        tituloOQueLevar.setText(retorno.dsTituloTexto02);
        tituloCronometro.setText(retorno.dsTituloTexto03);

        // A null base URL with text/html and utf-8 renders the server's HTML directly in the
        // WebView.
        textoQuando.loadDataWithBaseURL(null, String.format("%s", retorno.dsTextoInfo01), "text/html", "utf-8", null);
        textoQuando.setBackgroundColor(activity.getResources().getColor(R.color.fundo));

        textoOQueLevar.loadDataWithBaseURL(null, String.format("%s", retorno.dsTextoInfo02), "text/html", "utf-8", null);
        textoOQueLevar.setBackgroundColor(activity.getResources().getColor(R.color.fundo));

        // Disables taps on the stopwatch button when the server flag is false.
        btnCronometro.setClickable(retorno.habilitarCronometro);

        // Contraction details are filled only when a summary with an interval exists; otherwise
        // the text views keep their layout values.
        if (retorno.informacaoContracao != null && retorno.informacaoContracao.dsIntervaloEntreContracoes != null) {
            preencherDetalhesContracao(retorno.informacaoContracao);
        }

    }

    /**
     * Each field is set only when non-null, so a partial summary leaves the other views with their
     * previous text.
     */
    public void preencherDetalhesContracao(InformacaoContracaoVo retorno) {
        if (retorno.dsDuracaoUtimaContracao != null) {
            tvUltimaContracao.setText(retorno.dsDuracaoUtimaContracao);
        }

        if (retorno.dsHrInicioFimContracao != null) {
            tvInicioFimContracao.setText(retorno.dsHrInicioFimContracao);
        }

        if (retorno.dsIntervaloEntreContracoes != null) {
            tvIntervaloContracoes.setText(retorno.dsIntervaloEntreContracoes);
        }
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setViewEvent(View view, Bundle bundle) {
        this.btnCronometro.setOnClickListener(this);
        this.tvHistoricoContracoes.setOnClickListener(this);
    }

    /**
     * Removing the runnable ends its self-reposting loop once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    /**
     * Each call flips isCounting. Starting records uptime, begins the redraws and saves the
     * wall-clock start time. Stopping halts the redraws, resets the counter text, records the end
     * time and sends both times to the server.
     */
    public void setupCronometro() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        isCounting = !isCounting;
        if (isCounting) {
            startTime = SystemClock.uptimeMillis();
            handler.postDelayed(runnable, 0);
            tempoInicio = format.format(new Date());
        } else {
            handler.removeCallbacks(runnable);
            startTime = 0L;
            tvCounter.setText(getString(R.string.inicio_cronometro));
            tempoFim = format.format(new Date());
            salvarHistoricoContracoes();
        }
    }

    /**
     * Sends tempoInicio, tempoFim and the user code. On success it refreshes the summary when one
     * is present and, if exbirMensagemAlerta is set, keeps the unit and opens the maternity
     * dialog. A 401, other responses and transport failures are handled as in
     * getInformacaoInicial.
     */
    public void salvarHistoricoContracoes() {
        activity.showDialog(true, getString(R.string.msg_salvando_dados_contracao));
        ContracaoVo informacaoContracaoVO = new ContracaoVo(tempoInicio, tempoFim, PreNatalFragment.getCodUsuario());
        service.salvarDadosContracao(informacaoContracaoVO).enqueue(new Callback<RetornoRetornoSalvarHistoricoContracao>() {
            @Override
            public void onResponse(Call<RetornoRetornoSalvarHistoricoContracao> call, Response<RetornoRetornoSalvarHistoricoContracao> response) {
                activity.dismissDialog();

                if (response.body() != null && response.body().retorno != null) {
                    if (response.body().retorno.informacaoContracao != null) {
                        preencherDetalhesContracao(response.body().retorno.informacaoContracao);
                    }
                    if (response.body().retorno.exbirMensagemAlerta) {
                        // Stored before the dialog opens because the dialog's address and phone
                        // clicks read this field.
                        unidadeUrgenciaVo = response.body().retorno.unidadeUrgencia;
                        showDialogMaternidade(response.body().retorno);
                    }
                } else if (response.raw() != null && response.raw().code() == 401) {
                    activity.showDialogUsuarioDesconectado();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.msg_erro_default), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<RetornoRetornoSalvarHistoricoContracao> call, Throwable t) {
                activity.dismissDialog();
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds a cancelable dialog from the layout and always sets the alert message. The maternity
     * details and click targets are filled only when a unit is present; otherwise the maternity
     * card is hidden.
     */
    public void showDialogMaternidade(RetornoSalvarHistoricoContracao retornoContracao) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_esta_na_hora, null);
        alert = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        alert.setView(view);
        alert.setCancelable(true);

        TextView mensagemAlerta = view.findViewById(R.id.mensagem_alerta);
        mensagemAlerta.setText(retornoContracao.dsMensagemAlertaContracao);

        if (retornoContracao.unidadeUrgencia != null) {
            TextView texto = view.findViewById(R.id.mensagem_maternidade);
            texto.setText(retornoContracao.dsMensagemDirijaSeMaternidade);

            texto = view.findViewById(R.id.nome_maternidade);
            texto.setText(retornoContracao.unidadeUrgencia.getNmUnidade());

            texto = view.findViewById(R.id.telefone_maternidade);
            texto.setText(retornoContracao.unidadeUrgencia.getDsTelefone());

            LinearLayout layout = view.findViewById(R.id.layout_endereco);
            // The fragment itself is the listener, so onClick handles these clicks by view id.
            layout.setOnClickListener(this);

            texto = view.findViewById(R.id.endereco_maternidade);
            texto.setText(retornoContracao.unidadeUrgencia.getDsEndereco());

            ImageView icon = view.findViewById(R.id.iv_telefone);
            icon.setOnClickListener(this);
        } else {
            CardView card = view.findViewById(R.id.card_maternidade);
            card.setVisibility(View.GONE);
        }
        alert.show();
    }
}
