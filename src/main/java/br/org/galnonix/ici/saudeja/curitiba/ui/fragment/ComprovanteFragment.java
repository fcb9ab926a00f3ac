/*
 * Shows a health document as a PDF inside a WebView, through the Google Docs viewer, and lets the
 * user share it as a downloaded file. setLayoutView picks the source by tipoAtendimento.
 * Vaccination types ask the task service for the PDF URL and get it back in postExecuteTask, which
 * calls mostraPDF. Every other type builds the URL from conteudo and loads it at once. The share
 * menu starts DownloadFile, which saves the PDF to the external cache, opens a share chooser and
 * has onActivityResult delete the file. For PREPARO_CONFIRMACAO, two buttons send the user's
 * yes/no answer as a task whose result also returns through postExecuteTask.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.VacinaTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPdfCarteiraVacinacao;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Screen fragment whose arguments bundle carries conteudo, tipoAtendimento and the codes, so it
 * can be rebuilt; lifecycle hooks from BaseFragment fill the views, then start the load that
 * matches the type.
 */
public class ComprovanteFragment extends BaseFragment {
    private static final String TAG = "INNER_STACKCOMPROVANTE_PDF";

    private WebView webView;
    private ImageView imageView;

    /**
     * Filled only by the results of task codes 31 and 32; for the VACINA and CARTEIRA_NACIONAL
     * types its retorno is both the shown and the shared URL.
     */
    private RetornoPdfCarteiraVacinacao retornoPdf;
    private Object usuario;
    private long codUsuario;
    private Button btnConcordo;
    private Button btnNaoConcordo;
    private LinearLayout layoutBotoesPreparo;
    private ProgressBar progressBar;
    /**
     * Arrives from the caller as a path or URL; for most types setLayoutView turns it into an
     * absolute URL in place, so later reads (sharing) see the full URL.
     */
    private String conteudo;
    /**
     * Compared with == against the interface constants below, so it must be the very same String
     * instance; getFragmentArgs interns the value read back from the bundle to keep that true.
     */
    private String tipoAtendimento;
    private long cdCompromisso;

    /**
     * Set on the download thread and read in onActivityResult to delete the shared copy once the
     * chooser returns.
     */
    private File pdfFile;
    private File imageFile;

    public ComprovanteFragment() {
        // Required empty public constructor
    }


    /**
     * Overload for the confirmation flow: cdCompromisso is sent with the yes/no answer by
     * confirmacaoPresencaConsultaExame.
     */
    public static ComprovanteFragment newInstance(String conteudoPdf, String tipoAtendimento, long codUsuario, long cdCompromisso) {
        ComprovanteFragment fragment = new ComprovanteFragment();
        fragment.voltar = true;
        fragment.usuario = null;
        fragment.codUsuario = codUsuario;
        fragment.conteudo = conteudoPdf;
        fragment.tipoAtendimento = tipoAtendimento;
        fragment.cdCompromisso = cdCompromisso;

        // Copies the fields into the arguments bundle so getFragmentArgs can restore them when the
        // system recreates the fragment.
        fragment.setFragmentArgs();

        return fragment;
    }

    /**
     * Same as the overload above but leaves cdCompromisso at its default of 0.
     */
    public static ComprovanteFragment newInstance(String conteudoPdf, String tipoAtendimento, long codUsuario) {
        ComprovanteFragment fragment = new ComprovanteFragment();
        fragment.voltar = true;
        fragment.usuario = null;
        fragment.codUsuario = codUsuario;
        fragment.conteudo = conteudoPdf;
        fragment.tipoAtendimento = tipoAtendimento;

        fragment.setFragmentArgs();

        return fragment;
    }

    private void confirmacaoPresencaConsultaExame(Boolean respostaConfirmacao) {

        // Task code 34 is what routes the answer's result to the matching branch of
        // postExecuteTask.
        getTaskService().addTask(new ConsultaAtendimentoTask(this, 34, codUsuario, cdCompromisso, respostaConfirmacao));
    }

    /**
     * Turns on JavaScript and DOM storage for the viewer page, prefers cached content, and wires
     * progress and error handling, then loads the PDF URL wrapped in the viewer URL.
     */
    private void mostraPDF(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Verifica se a página foi completamente carregada
                if (webView.getProgress() == 100) {
                    progressBar.setVisibility(View.GONE); // Esconde a ProgressBar
                    // The agree/disagree buttons appear only for the preparation-confirmation
                    // type; equals is used here, so this check does not depend on interning.
                    layoutBotoesPreparo.setVisibility( tipoAtendimento.equals(TIPO_ATENDIMENTO_COMPROVANTE.PREPARO_CONFIRMACAO) ? View.VISIBLE : View.GONE );
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap icon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Hides the spinner on a load error so it does not spin forever; the user gets a
                // toast instead.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(view.getContext(), "Erro ao carregar o PDF.", Toast.LENGTH_SHORT).show();
            }
        });

        // Gerar a URL do Google Docs Viewer para visualizar no WebView
        String pdfUrl;
        try {
            // The PDF URL travels as a query parameter of the viewer, so characters such as & or ?
            // must be percent-encoded, or the viewer would read them as its own parameters.
            String encodedUrl = URLEncoder.encode(url, "UTF-8");
            pdfUrl = "https://docs.google.com/gview?embedded=true&url=" + encodedUrl;
        } catch (Exception ex) {
            // Falls back to the raw URL if encoding throws.
            pdfUrl = "https://docs.google.com/gview?embedded=true&url=" + url;
        }

        // Carregar a URL do PDF no WebView
        webView.loadUrl(pdfUrl);
    }

    /**
     * Parâmetros passados a este fragment através dos argumentos
     * Method that should be overriden by the childs and will be called always
     * once the activity or fragment is being created
     *
     * @param savedInstanceState saved instance bundle
     */
    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        if (bundle != null) {
            voltar = bundle.getBoolean("voltar");
            conteudo = bundle.getString("conteudo");
            String tipo = bundle.getString("tipoAtendimento");
            // Interning brings back the same instance as the constant literals, which the ==
            // checks in setLayoutView, onOptionsItemSelected and DownloadFile depend on.
            tipoAtendimento = tipo != null ? tipo.intern() : null;
            codUsuario = bundle.getLong("codUsuario");
            cdCompromisso = bundle.getLong("cdCompromisso");
        }

        if (savedInstanceState != null) {
            // Gson returns null for a null JSON string, so a missing "usuario" entry falls through
            // to reading a DependenteVo from "dependente".
            usuario = new Gson().fromJson(savedInstanceState.getString("usuario"), UsuarioVo.class);
            if (usuario == null)
                usuario = new Gson().fromJson(savedInstanceState.getString("dependente"), DependenteVo.class);
        }

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Method that should be overriden by the childs and will be called always
     * once the activity or fragment is being created
     *
     * @param view view da activity ou fragment
     */
    @Override
    protected void getLayoutField(View view) {
        webView = (WebView) view.findViewById(R.id.webViewComprovante);
        // A plain client keeps navigation inside this WebView until mostraPDF installs the client
        // with progress handling.
        webView.setWebViewClient(new WebViewClient());

        imageView = (ImageView) view.findViewById(R.id.imgComprovante);
        layoutBotoesPreparo = view.findViewById(R.id.button_container);
        btnConcordo = view.findViewById(R.id.btn_concordo);
        btnNaoConcordo = view.findViewById(R.id.btn_nao_concordo);

        // Agree sends true and disagree sends false, each as a new task through
        // confirmacaoPresencaConsultaExame.
        btnConcordo.setOnClickListener(view1 -> {confirmacaoPresencaConsultaExame(true);});

        btnNaoConcordo.setOnClickListener(view1 -> {confirmacaoPresencaConsultaExame(false);});

    }

    /**
     * Method that should be overriden by the childs and will be called
     * once the toolbar is being created
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
    }

    /**
     * Method that should be overriden by the childs and will be called
     * once the activity or fragment is being created (After the toolbar is created)
     *
     * @param view               view da activity ou fragment
     * @param savedInstanceState avalor passdo como parametro na criação da activit ou fragment
     */
    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        // progressBar is looked up only here, so the WebView callbacks in mostraPDF rely on this
        // having run before any page loads.
        progressBar = view.findViewById(R.id.progressBar);

        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

        // VACINA and CARTEIRA_NACIONAL do not carry a URL in conteudo; the tasks (codes 31 and 32)
        // fetch it, and postExecuteTask calls mostraPDF.
        if (tipoAtendimento == TIPO_ATENDIMENTO_COMPROVANTE.VACINA) {

            getTaskService().addTask(new VacinaTask(this, 31, codUsuario));

        } else if (tipoAtendimento == CARTEIRA_NACIONAL.CARTEIRA_NACIONAL) {

            getTaskService().addTask(new VacinaTask(this, 32, codUsuario));

        } else if (tipoAtendimento == TIPO_EXAME_REALIZADO.EXAME_CORONAVIRUS) {
            // The lookbehind splits right after ":8888", so element 0 is the host and port and the
            // REST path after it is dropped; conteudo is then appended as the path on that host.
            String urlBaseHostName = "backend.example:8888/4.0/app-ws/rest/".split("(?<=:8888)")[0];

            conteudo = "http://" + urlBaseHostName + conteudo;
            mostraPDF(conteudo);

        } else if (tipoAtendimento.equals(TIPO_ATENDIMENTO_COMPROVANTE.ATENDIMENTO)) {

            String urlBaseHostName = "backend.example:8888/4.0/app-ws/rest/".split("(?<=:8888)")[0];

            conteudo = "http://" + urlBaseHostName + conteudo;

            mostraPDF(conteudo);

        } else if (tipoAtendimento.equals(TIPO_ATENDIMENTO_COMPROVANTE.PREPARO_CONFIRMACAO)) {

            String urlBaseHostName = "backend.example:8888/4.0/app-ws/rest/".split("(?<=:8888)")[0];

            conteudo = "http://" +  urlBaseHostName + conteudo;

            mostraPDF(conteudo);

        } else if (tipoAtendimento == ISOLAMENTO_SOCIAL.COMPROVANTE_ISOLAMENTO_SOCIAL) {
            String urlBaseHostName = "backend.example:8888/4.0/app-ws/rest/".split("(?<=:8888)")[0];

            conteudo = "http://" + urlBaseHostName + conteudo;
            mostraPDF(conteudo);

        } else if (tipoAtendimento == VACINACAO.COMPROVANTE_VACINACAO) {
            String urlBaseHostName = "backend.example:8888/4.0/app-ws/rest/".split("(?<=:8888)")[0];

            conteudo = "http://" + urlBaseHostName + conteudo;
            mostraPDF(conteudo);

        } else if (tipoAtendimento == TIPO_ATENDIMENTO_VIRTUAL.ATENDIMENTO_VIRTUAL) {

            String urlBaseHostName = "backend.example:8888/4.0/app-ws/rest/".split("(?<=:8888)")[0];

            conteudo = "http://" +  urlBaseHostName + conteudo;
            mostraPDF(conteudo);
        } else if (tipoAtendimento == TIPO_EXAME_GERAL.EXAME_GERAL) {

            // For EXAME_GERAL conteudo is used as the full URL, with no host prefix added.
            mostraPDF(conteudo);

        } else {
            // Any other type, INFO_VACINA_COVID included, gets the same host prefix as the
            // branches above.
            String urlBaseHostName = "backend.example:8888/4.0/app-ws/rest/".split("(?<=:8888)")[0];
            conteudo = "http://" + urlBaseHostName + conteudo;

            mostraPDF(conteudo);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_comprovante, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_comprovante_exame, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no document at all, every item is refused before the home check, so back navigation
        // through this menu also returns false.
        if (retornoPdf == null && conteudo == null) return false;

        String[] conteudos = null;
        if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_compartilhar) {

            String toCompare = tipoAtendimento;
            String urlPdf = conteudo;

            // Each split uses a lookahead, so the marker stays at the start of the second piece:
            // "dir/ComprovanteConsultaExame12.pdf" gives ["dir/",
            // "ComprovanteConsultaExame12.pdf"], and element 1 is what is passed on.
            if (toCompare == TIPO_ATENDIMENTO_COMPROVANTE.VACINA) {
                conteudos = retornoPdf.retorno.split("(?=CarteiraNacionalVacina)");
                // For the vaccination types the download URL comes from the task result, not from
                // conteudo.
                urlPdf = retornoPdf.retorno;
            } else if (toCompare == TIPO_ATENDIMENTO_COMPROVANTE.ATENDIMENTO) {
                conteudos = conteudo.split("(?=ComprovanteConsultaExame)");
            } else if (toCompare == TIPO_ATENDIMENTO_COMPROVANTE.PREPARO_CONFIRMACAO) {
                conteudos = conteudo.split("(?=relatorio_preparo)");
            } else if (toCompare == CARTEIRA_NACIONAL.CARTEIRA_NACIONAL) {
                conteudos = retornoPdf.retorno.split("(?=carteiraNacionalDeVacinacao)");
                urlPdf = retornoPdf.retorno;
            } else if (toCompare == TIPO_ATENDIMENTO_VIRTUAL.ATENDIMENTO_VIRTUAL) {
                conteudos = conteudo.split("(?=documentoVideoConsulta)");
            } else if (toCompare == TIPO_EXAME_REALIZADO.EXAME_CORONAVIRUS){
                // Exam results use one of two markers, chosen by which one the URL contains.
                conteudos =  conteudo.contains("ExameLaboratorioCovid") ? conteudo.split("(?=ExameLaboratorioCovid)") : conteudo.split("(?=ResultadoExameAntigeno)");
            } else if (toCompare == ISOLAMENTO_SOCIAL.COMPROVANTE_ISOLAMENTO_SOCIAL){
                conteudos = conteudo.split("(?=ComunicadoIsolamentoDomiciliar)");
            } else if (toCompare == VACINACAO.COMPROVANTE_VACINACAO){
                conteudos = conteudo.split("(?=DeclaracaoComparecimentoVacinaCovid)");
            } else if (toCompare == INFORMACOES_VACINA.INFO_VACINA_COVID){
                conteudos = conteudo.split("(?=informativovacinacovid)");
            }  else if (toCompare == TIPO_EXAME_GERAL.EXAME_GERAL){
                conteudos = null;
            } else {
                conteudos = conteudo.split("(?=ComprovanteConsultaExame)");
            }

            // O primeiro argumento é a URL completa do PDF a ser baixado
            if (conteudos != null) {
                // doInBackground reads only the first argument; the saved file name comes from
                // tipoAtendimento, not from this second value.
                new DownloadFile().execute(urlPdf, conteudos[1]);
            } else {
                // EXAME_GERAL has no marker to split on, so a fixed label is passed instead.
                new DownloadFile().execute(urlPdf, "Exame");
            }
        } else {
            return super.onOptionsItemSelected(item);
        }

        // Returns false even after the download has been started.
        return false;
    }

    /**
     * Method that should be overriden by the childs and will be called always
     * once the activity or fragment is being created
     *
     * @param args Bundle with the data passed
     */
    @Override
    protected void loadData(Bundle args) {
    }

    /**
     * Creates the page (bundle)
     */
    @Override
    protected void setFragmentArgs() {
        // Keys written here must match those read in getFragmentArgs.
        Bundle bundle = new Bundle();
        bundle.putBoolean("voltar", this.voltar);
        bundle.putString("conteudo", this.conteudo);
        bundle.putString("tipoAtendimento", this.tipoAtendimento);
        bundle.putLong("codUsuario", this.codUsuario);
        bundle.putLong("cdCompromisso", this.cdCompromisso);
        setArguments(bundle);
    }

    /**
     * Mostra o diálogo de processamento antes da execução de uma tarefa
     */
    @Override
    public void preExecuteTask(int taskCode, boolean keyboard, String titulo) {
        // Ignores the given flags and title, always passing true and the processing-dialog text to
        // the base class.
        super.preExecuteTask(taskCode, true, getString(R.string.dialog_processando));
    }

    /**
     * Method that should be overriden by the childs and will be called always after a async task is being executed
     *
     * @param result
     * @param taskCode
     */
    @Override
    public void postExecuteTask(Object result, int taskCode) {

        try {
            if (result instanceof TaskResult) {
                TaskResult tr = (TaskResult) result;

                if (taskCode == 31) {
                    try {
                        // An exception or a result of another type is handed to the activity to
                        // show its message; only a RetornoPdfCarteiraVacinacao is kept.
                        if (tr.exceptionResult != null || !(tr.result instanceof RetornoPdfCarteiraVacinacao)) {
                            activity.verificaMensagemRetorno(tr);
                        } else {
                            retornoPdf = (RetornoPdfCarteiraVacinacao) tr.result;
                            // An empty or null retorno loads nothing into the WebView.
                            if (retornoPdf.retorno != null && retornoPdf.retorno.length() > 0) {
                                mostraPDF(retornoPdf.retorno);
                            }
                        }
                    } catch (Exception e) {
                        activity.verificaMensagemRetorno(tr);
                    }
                } else if (taskCode == 32) {
                    try {
                        if (tr.exceptionResult != null || !(tr.result instanceof RetornoPdfCarteiraVacinacao)) {
                            activity.verificaMensagemRetorno(tr);
                        } else {
                            retornoPdf = (RetornoPdfCarteiraVacinacao) tr.result;
                            if (retornoPdf.retorno != null && retornoPdf.retorno.length() > 0) {
                                mostraPDF(retornoPdf.retorno);
                            }
                        }
                    } catch (Exception e) {
                        activity.verificaMensagemRetorno(tr);
                    }
                } else if (taskCode == 34) {
                    // A failure with a message is toasted; a failure without a message shows
                    // nothing and leaves the buttons visible.
                    if (tr.exceptionResult != null && tr.exceptionResult.getMessage() != null) {
                        Toast.makeText(getActivity(), tr.exceptionResult.getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (tr.exceptionResult == null) {

                        Toast.makeText(getActivity(), "Resposta enviada com sucesso.", Toast.LENGTH_SHORT).show();
                        // The buttons are hidden only after the server accepted the answer.
                        layoutBotoesPreparo.setVisibility(View.GONE);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base class is told about every result, even after an exception was caught above.
        super.postExecuteTask(result, taskCode);
    }


    /**
     * Type markers compared by reference all through this class; callers should pass these
     * constants themselves.
     */
    public interface TIPO_ATENDIMENTO_COMPROVANTE {
        String VACINA = "VACINA";
        String ATENDIMENTO = "ATENDIMENTO";
        String PREPARO_CONFIRMACAO = "PREPARO_CONFIRMACAO";
    }

    public interface CARTEIRA_NACIONAL {
        String CARTEIRA_NACIONAL = "CARTEIRA_NACIONAL";
    }
    public interface TIPO_EXAME_REALIZADO {
        String EXAME_CORONAVIRUS = "EXAME_CORONAVIRUS";
    }
    public interface INFORMACOES_VACINA {
        String INFO_VACINA_COVID = "INFO_VACINA_COVID";
    }
    public interface ISOLAMENTO_SOCIAL {
        /**
         * The value is shorter than the constant's name, so a bundle must carry exactly this value
         * to match.
         */
        String COMPROVANTE_ISOLAMENTO_SOCIAL = "COMPROVANTE_ISOLAMENTO";
    }
    public  interface  VACINACAO{
        String COMPROVANTE_VACINACAO = "COMPROVANTE_VACINACAO";
    }
    public  interface  TIPO_ATENDIMENTO_VIRTUAL{
        String ATENDIMENTO_VIRTUAL = "ATENDIMENTO_VIRTUAL";
    }
    public  interface TIPO_EXAME_GERAL{
        String EXAME_GERAL = "EXAME_GERAL";
    }

    /**
     * Realiza o download do arquivo
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        // Tamanho do buffer
        private static final int MEGABYTE = 1024 * 1024;


        /**
         * Runs on a background thread: picks a file name from the type, places it in the external
         * cache and downloads into it.
         */
        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = "comprovante_exame.pdf";

            try {
                // Types not listed keep the default name set above.
                if(tipoAtendimento == TIPO_ATENDIMENTO_COMPROVANTE.VACINA) {
                    fileName = "carteira_vacinacao.pdf";
                }else if (tipoAtendimento == TIPO_ATENDIMENTO_COMPROVANTE.PREPARO_CONFIRMACAO) {
                    fileName = "preparo_exame.pdf";
                } else if (tipoAtendimento == TIPO_ATENDIMENTO_VIRTUAL.ATENDIMENTO_VIRTUAL) {
                    fileName = "documento_atendimento_virtual.pdf";
                } else if (tipoAtendimento == VACINACAO.COMPROVANTE_VACINACAO) {
                    fileName = "comprovante_vacinacao.pdf";
                } else if (tipoAtendimento == TIPO_EXAME_REALIZADO.EXAME_CORONAVIRUS) {
                    fileName = "comprovante_exame_covid.pdf";
                } else if (tipoAtendimento == TIPO_EXAME_GERAL.EXAME_GERAL){
                    fileName = "resultado_exame.pdf";
                }
                // If building the file fails, pdfFile keeps its previous value, possibly null, and
                // downloadFile still runs with it.
                pdfFile = new File(activity.getExternalCacheDir(), fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            downloadFile(fileUrl, pdfFile, activity);
            return null;
        }

        /**
         * Realiza operação de download e grava
         * local do fichario conforme argumento
         *
         * @param fileUrl  url do fichário
         * @param file     objeto do fichário
         * @param activity activity atual
         */
        private void downloadFile(String fileUrl, File file, Context activity) {

            try {

                URL url = new URL(fileUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    urlConnection.connect();
                    try (InputStream inputStream = urlConnection.getInputStream();
                         FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // Copies the response in chunks of up to one mebibyte (1024 * 1024 bytes).
                        byte[] buffer = new byte[MEGABYTE];
                        int bufferLength;
                        // read returns -1 at end of stream, which ends the loop.
                        while ((bufferLength = inputStream.read(buffer)) > 0) {
                            fileOutputStream.write(buffer, 0, bufferLength);
                        }
                    }
                } finally {
                    // The connection is released in finally even when the copy throws; the streams
                    // are already closed by try-with-resources.
                    urlConnection.disconnect();
                }

                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(Intent.ACTION_SEND);

                Uri fileUri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                        FileProvider.getUriForFile(activity,
                                "br.org.galnonix.ici.saudeja.curitiba.fileprovider",
                                file) :
                        Uri.fromFile(file);

                // FLAG_GRANT_READ_URI_PERMISSION set above lets the receiving app read this URI.
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);

                String minhaCarteirasaudeJaTeu = "";
                String carteiraTeu = "";
                String tituloCompartilhar = "";

                // Chooses the share text, title and chooser title by type.
                if (tipoAtendimento == TIPO_ATENDIMENTO_COMPROVANTE.VACINA) {

                    minhaCarteirasaudeJaTeu = "Minha Carteira de Vacinação";
                    carteiraTeu = "Carteira de Vacinação.";
                    tituloCompartilhar = "Compartilhar Carteira Vacinação";

                } else if (tipoAtendimento == TIPO_ATENDIMENTO_VIRTUAL.ATENDIMENTO_VIRTUAL){
                    minhaCarteirasaudeJaTeu = "Consulta Virtual";
                    carteiraTeu = "Documentos do Atendimento.";
                    tituloCompartilhar = "Compartilhar Documento do Atendimento";
                } else if (tipoAtendimento == TIPO_EXAME_REALIZADO.EXAME_CORONAVIRUS) {
                    minhaCarteirasaudeJaTeu = "Resultado do exame";
                    carteiraTeu = "Resultado do exame.";
                    tituloCompartilhar = "Compartilhar resultado do exame";
                } else if (tipoAtendimento == ISOLAMENTO_SOCIAL.COMPROVANTE_ISOLAMENTO_SOCIAL){
                    minhaCarteirasaudeJaTeu = "Meu Comprovante de Isolamento Social";
                    carteiraTeu = "Comprovante de Isolamento Social";
                    tituloCompartilhar = "Compartilhar Comprovante de Isolamento Social";
                } else if (tipoAtendimento == VACINACAO.COMPROVANTE_VACINACAO) {
                    minhaCarteirasaudeJaTeu = "Meu Comprovante de Vacinação";
                    carteiraTeu = "Comprovante de vacinação";
                    tituloCompartilhar = "Compartilhar Comprovante de Vacinação";
                } else if (tipoAtendimento == INFORMACOES_VACINA.INFO_VACINA_COVID) {
                    minhaCarteirasaudeJaTeu = "Informações sobre a vacina";
                    carteiraTeu = "Informações sobre a vacina";
                    tituloCompartilhar = "Compartilhar Informações sobre a vacina";
                } else if (tipoAtendimento != TIPO_ATENDIMENTO_COMPROVANTE.PREPARO_CONFIRMACAO) {
                    minhaCarteirasaudeJaTeu = "Meu Comprovante de Agendamento";
                    carteiraTeu = "Comprovante de Agendamento.";
                    tituloCompartilhar = "Compartilhar Comprovante de Agendamento";
                } else {
                    minhaCarteirasaudeJaTeu = "Preparo para exame agendado";
                    carteiraTeu = "Preparo para exame agendado";
                    tituloCompartilhar = "Compartilhar Informações sobre o preparo";
                }

                intent.putExtra(Intent.EXTRA_TEXT, minhaCarteirasaudeJaTeu);
                intent.putExtra(Intent.EXTRA_TITLE, carteiraTeu);
                intent.setType("application/pdf");

                // Verify that the intent will resolve to an activity
                PackageManager packageManager = activity.getPackageManager();

                try {
                    // The chooser opens only if some app can handle an ACTION_SEND of
                    // application/pdf.
                    if (intent.resolveActivity(packageManager) != null) {
                        // The request code lets onActivityResult know the share finished and the
                        // cached file can be deleted.
                        startActivityForResult(Intent.createChooser(intent, tituloCompartilhar), Constants.REQUEST_CODE_SHARING);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Any download or file error ends with the same error toast and no share.
                mostraErroDownload();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                mostraErroDownload();
            } catch (
                    IOException e) {
                e.printStackTrace();
                mostraErroDownload();
            }
        }

        private void mostraErroDownload() {
            // getActivity is null once the fragment is detached; the toast is posted to the UI
            // thread because this runs on the download thread.
            final Activity a = getActivity();
            if (a != null) {
                a.runOnUiThread(() -> Toast.makeText(a, "Erro ao baixar o arquivo.", Toast.LENGTH_SHORT).show());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The share result is handled on both OK and CANCELED, so the cached copy is removed
        // whether or not the user shared it.
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == Constants.REQUEST_CODE_SHARING) {
                try {
                    if (pdfFile != null) {
                        pdfFile.delete();
                    }

                    if (imageFile != null) {
                        imageFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Request code shared by the share launch and onActivityResult.
     */
    private interface Constants {
        int REQUEST_CODE_SHARING = 1;
    }
}
