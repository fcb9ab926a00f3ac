/*
 * Hosts a web page in a WebView where the user adds a dependent, then refreshes the user's
 * dependent list from the server and closes. onCreate clears the WebView cookies and opens a
 * loading modal, which onPageFinished or onReceivedError removes. When a finished page's URL
 * contains TARGET_LOGIN, injected JavaScript passes the page's t and d field values to
 * LoadListener.processHTML. processHTML calls getDadosCidadao on the UI thread with t as the
 * citizen session. On a response, carregarDependentes reloads the dependents into
 * Constants.usuario and pops the fragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragmentWebViewApp;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Util;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAdicionaDependente;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcidadaoDependentesFragment extends BaseFragmentWebViewApp {
    /**
     * Matched as a substring anywhere in a finished page's URL.
     */
    private static final String TARGET_LOGIN = "redirect";

    /**
     * Cookies for linkUrl, read in onCreate just before the cookie store is cleared.
     */
    private String cookies;
    private RestAPI service;
    AlertDialog alert;

    /**
     * Sets Constants.usuario.dependentes to null until the answer arrives. On failure it stays
     * null. On any response it becomes a list, which is empty when there is no body, and Retrofit
     * gives no body for an error status.
     */
    private void carregarDependentes(){

        activity.showProgessModal("Atualizando informações...");
        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = Constants.usuario.cdUsuario;
        Constants.usuario.dependentes = null;

        Call<RetornoListaDependentesVo> call = service.carregarDependentes(usuario);
        call.enqueue(new Callback<RetornoListaDependentesVo>() {
            @Override
            public void onResponse(Call<RetornoListaDependentesVo> call, Response<RetornoListaDependentesVo> response) {
                RetornoListaDependentesVo respostaGson = response.body();

                if(respostaGson == null){
                    Constants.usuario.dependentes = new ArrayList<>();
                }else{

                    if(respostaGson.retorno == null)
                    {
                        respostaGson.retorno = new ArrayList<>();
                    }


                    List<DependenteVo> dependentes = respostaGson.retorno;

                    for(int i=0;i<dependentes.size();i++){
                        DependenteVo info = respostaGson.retorno.get(i);
                        // Each photo is stored separately under the dependent's code, then cleared
                        // from the object so the kept list holds no image data. A failure saving
                        // one photo is printed and the loop goes on.
                        try {
                            AppUtil.putFoto(info.cdUsuarioDependente, info.imgFotoUsuarioDependente);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        info.imgFotoUsuarioDependente = null;
                    }

                    Constants.usuario.dependentes = respostaGson.retorno;
                }



                // Both outcomes end by leaving this screen.
                activity.popFragment();


            }

            @Override
            public void onFailure(Call<RetornoListaDependentesVo> call, Throwable t) {
                Toast.makeText(activity,getString(R.string.msg_erro_default), Toast.LENGTH_LONG).show();
                activity.popFragment();
            }
        });


    }

    public static EcidadaoDependentesFragment newInstance(String url){
        EcidadaoDependentesFragment fragment = new EcidadaoDependentesFragment();
        fragment.enableTopBar = false;
        fragment.linkUrl = url;
        // Overridden to true in onCreate, which also opens the loading modal.
        fragment.showLoading = false;

        fragment.setArguments();
        return fragment;
    }

    private void returnFragment() {
        activity.popFragment();
    }

    @Override
    public void onBackPressed() {
        returnFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        service = ApiUtils.getSOService();

        // Garantindo que o cookie não esteja em cache
        CookieManager cookieManager = CookieManager.getInstance();
        // Read before removeAllCookies so the values for linkUrl are kept; flush then writes the
        // removal to storage.
        cookies = cookieManager.getCookie(linkUrl);

        cookieManager.removeAllCookies(null);
        CookieManager.getInstance().flush();
        activity.showProgessModal("Carregando...");
        // Tells onPageFinished and onReceivedError to remove the modal opened above.
        showLoading = true;
    }

    @Override
    protected void setLayoutView(View layoutView, Bundle stateBundle) {
        super.setLayoutView(layoutView, stateBundle);

        // Registered under HTMLOUT, the name the script injected by onPageFinished calls.
        webView.addJavascriptInterface(new LoadListener(this), "HTMLOUT");
        webView.setWebViewClient(getConfiguracoesWebView());
        webView.getSettings().setDomStorageEnabled(true);

        JavaScriptBridge javaScriptBridge =
                new JavaScriptBridge(webView);

        // adicionando a ponte JavaScript no WebView
        webView.addJavascriptInterface(javaScriptBridge, "AndroidBridge");

    }

    private class JavaScriptInterface {

        @JavascriptInterface
        public void elementChanged(String message) {
            Log.i("WEBVIEW","elementChanged: ");
        }
    }

    /**
     * Redirects and the pages of the site first loaded open here; links to other sites open
     * outside this page, which exposes the app's interfaces.
     */
    private void abrirEndereco(WebView view, Uri destino, boolean redirecionamento) {
        // With no linkUrl, hostInicial is null and equalsIgnoreCase returns false, so only
        // redirects load here. The host check ignores case, so a host that differs from linkUrl's
        // only in capitals still loads in the view.
        String hostInicial = linkUrl == null ? null : Uri.parse(linkUrl).getHost();
        if (redirecionamento || (destino.getHost() != null && destino.getHost().equalsIgnoreCase(hostInicial))) {
            view.loadUrl(destino.toString());
        } else {
            try {
                // Opening the address outside can fail when no app handles it; the exception is
                // only printed.
                startActivity(new Intent(Intent.ACTION_VIEW, destino));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected WebViewClient getConfiguracoesWebView() {
        return new WebViewClient() {
            @Override
            @TargetApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView's own navigation, because abrirEndereco has
                // already loaded the address or handed it off.
                abrirEndereco(view, request.getUrl(), request.isRedirect());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This older callback has no redirect flag, so links are judged by host alone.
                abrirEndereco(view, Uri.parse(url), false);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // verificando se é necessário mostrar o loading para quando a página finalizar
                if((showLoading) && (view.getProgress() == 100)) {
                    activity.removeModal();
                }
                    // The modal is removed only when progress reports 100, while the login check
                    // below runs on every finished page.
                    if (url.indexOf(TARGET_LOGIN) != -1) {

                        // Passes the value of the first element named t and of the first named d
                        // to processHTML; on a page without them the script throws and the bridge
                        // is not called. The next script empties the body inside its argument
                        // expression.
                        view.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementsByName('t')[0].value,document.getElementsByName('d')[0].value);");

                        // ocultando o Layout da página
                        view.loadUrl("javascript:window.HTMLOUT.removeBody(document.body.innerHTML = '');");
                    }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view,int errorCode,String description,String failingUrl) {
                // On a load error the modal is removed the same way, so it does not stay open.
                if(showLoading){
                    activity.removeModal();
                }
            }
        };
    }


    /**
     * Adiciona o dependente a partir da sessão do cidadão
     * @param dCidadao
     */
    public void getDadosCidadao(String dCidadao) {

        Log.i("sessaoCidadao", "recebida");
        RetornoAdicionaDependente dependente = new RetornoAdicionaDependente();
        dependente.cdUsuario = Constants.usuario.cdUsuario;
        dependente.sessaoCidadao = dCidadao;

        // Any HTTP response, error status included, counts as added and leads to reloading the
        // dependents; carregarDependentes then closes the screen.
        Call<Void> call = service.adicionarDependenteEcidadao(dependente);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.i("SUCESSO","OK");
                activity.removeModal();
                carregarDependentes();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A network failure closes the screen without reloading the list.
                activity.removeModal();
                Log.i("ERROR","OK");
                showLongToast("Não foi possível adicionar o dependente");
                activity.popFragment();

            }

        });



    }


    /**
     * Bridge registered as HTMLOUT; its methods reach activity and getDadosCidadao through the
     * enclosing fragment instance.
     */
    class LoadListener {
        private final BaseFragment fragment;

        private LoadListener(EcidadaoDependentesFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Only t is used, as the citizen session, and d is ignored; nothing happens when
         * Util.temValor rejects t.
         */
        @JavascriptInterface
        public void processHTML(String t, String d) {
            // retornar, se for necessário, o token e o desafio
            if(Util.temValor(t)){
                // The bridge calls in on a background thread; the modal and the request start on the UI thread.
                activity.runOnUiThread(() -> {
                    activity.showProgessModal("carregando...");
                    getDadosCidadao(t);
                });
            }
        }

        /**
         * Does nothing, because the page was already emptied when the script evaluated its
         * argument.
         */
        @JavascriptInterface
        public void removeBody(String html){

        }
    }
}
