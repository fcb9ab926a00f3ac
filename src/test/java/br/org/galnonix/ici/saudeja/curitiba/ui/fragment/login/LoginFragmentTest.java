/*
 * Tests the login screen under Robolectric, starting from LoginActivity against the backend
 * started in setUp. The BackendStub is kept so a test can change its data. The tests cover the
 * e-cidadão page, the registration questions (also across recreation), the urgency card, and the
 * notification and permission dialogs. They also cover login by a token from another app. For
 * that, a test sets the static Constants flags, builds the activity and answers the birth-date
 * question in a dialog. The outcome is then read from the next started activity or from an error
 * dialog. Local atual and esperar mirror SessaoTeste's helpers, with a shorter wait.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.TestBackend;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.EmergenciaActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.TermoUsoActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro.DuvidasFrequentesCadastroFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.EcidadaoFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

/** The login screen's jobs, from LoginActivity (where the splash leads) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /**
     * Kept from setUp so versaoAntigaPedeAtualizacaoEAbreALoja can change the minimum versions the
     * backend returns.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        // Each test gets a freshly started backend, so a change to its data stays within one test.
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Resets the static fields the token tests set, so a test that sets them does not leave
        // them set for the next test.
        Constants.isLoginTerceiro = false;
        Constants.guidLoginTerceiro = null;
        Constants.usuario = null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void botaoEcidadaoAbreAPaginaDeEntrada() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and first
        // dialogs exist on return.
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SessaoTeste.tocar(activity.findViewById(R.id.btnLoginEcidadao));

        // Waits for the e-cidadão fragment, whose first child is the page's WebView.
        esperar(() -> atual(activity) instanceof EcidadaoFragment);
        WebView webView = (WebView) ((android.view.ViewGroup) atual(activity).requireView()).getChildAt(0);
        // The shadow records the last URL the WebView was asked to load.
        assertEquals("http://auth.example:8888/ecidadao/login/auto?mobile=1", shadowOf(webView).getLastLoadedUrl());
        // A tap on the page where the login's urgency card lies beneath stays on the page.
        SessaoTeste.tocar(activity.findViewById(R.id.cvBtnUrgencia));
        // tocar touches the card's centre through the root view, so whichever view lies on top
        // gets the touch; no activity starts and the page stays.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(atual(activity) instanceof EcidadaoFragment);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void duvidasDoCadastroListamAsPerguntasDoBackend() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SessaoTeste.tocar(activity.findViewById(R.id.txtDuvidaInfosLogin));

        // The questions arrive from the backend after the fragment shows, so the wait needs a
        // non-empty adapter as well as the fragment.
        esperar(() -> atual(activity) instanceof DuvidasFrequentesCadastroFragment
                && ((RecyclerView) activity.findViewById(R.id.rvPerguntas)).getAdapter().getItemCount() > 0);
        // The backend's data holds three registration questions.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvPerguntas)).getAdapter().getItemCount());
        // Its bar names it, and its Back arrow returns to the login.
        Toolbar barra = atual(activity).requireView().findViewById(R.id.toolbar);
        assertEquals("Dúvidas sobre o cadastro", barra.getTitle().toString());
        // The Back arrow is found by its content description, "Voltar"; get(0) throws if the
        // toolbar has none.
        ArrayList<View> voltar = new ArrayList<>();
        barra.findViewsWithText(voltar, "Voltar", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        SessaoTeste.tocar(voltar.get(0));
        // Back returns straight to the login fragment.
        assertTrue(atual(activity) instanceof LoginFragment);
    }

    /** Turning the phone on the registration questions keeps them listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void duvidasDoCadastroContinuamListadasAoGirarATela() throws Exception {
        // Keeps the ActivityController so recreate() can be called later.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        SessaoTeste.tocar(login.get().findViewById(R.id.txtDuvidaInfosLogin));
        esperar(() -> atual(login.get()) instanceof DuvidasFrequentesCadastroFragment
                && ((RecyclerView) login.get().findViewById(R.id.rvPerguntas)).getAdapter().getItemCount() == 3);

        // recreate() destroys the activity and builds a new one, as a rotation does; login.get()
        // then returns the new instance, so every lookup after this goes through it.
        login.recreate();
        // Waits until the restored fragment has a view before reading its list.
        esperar(() -> atual(login.get()) instanceof DuvidasFrequentesCadastroFragment && atual(login.get()).getView() != null);
        assertEquals(3, ((RecyclerView) login.get().findViewById(R.id.rvPerguntas)).getAdapter().getItemCount());
    }

    @Test
    public void cartaoUrgenciaAbreAEmergenciaSemLogin() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // performClick skips tocar's on-screen and size checks.
        activity.findViewById(R.id.cvBtnUrgencia).performClick();

        Intent intent = TestBackend.nextStartedActivity(activity);
        assertEquals(EmergenciaActivity.class.getName(), intent.getComponent().getClassName());
        // The default passed is true, so the assertion holds only when the extra is present and
        // false.
        assertFalse(intent.getBooleanExtra("usuarioLogado", true));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void notificacoesDesligadasPedemPermissaoUmaVez() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Notifications are switched off before the activity builds, so the login offers to enable
        // them.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // dialogCom returns the most recent dialog holding the button.
        View permitir = dialogCom(R.id.btnPermitirNotificacoes).findViewById(R.id.btnPermitirNotificacoes);
        // Its window is transparent: the modal's layout has its own background.
        assertNotNull(((View) permitir.getParent()).getBackground());
        // The Permitir button leads to the app's page in system settings.
        SessaoTeste.tocar(permitir);
        Intent intent = TestBackend.nextStartedActivity(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());

        // Asked once: the next login screen does not offer it again.
        ShadowDialog.reset();
        // A second login screen is built with notifications still off.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull(dialogCom(R.id.btnPermitirNotificacoes));
    }

    @Test
    public void explicacaoDaPermissaoContinuaParaAProxima() throws Exception {
        // The first explanation shown is for location.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog localizacao = dialogCom(R.id.btn_confirme_alert_permissoes);
        assertEquals("Permissão de Localização",
                ((TextView) localizacao.findViewById(R.id.txt_titulo_permissoes)).getText().toString());
        TextView continuar = localizacao.findViewById(R.id.btn_confirme_alert_permissoes);
        assertEquals("Continuar", continuar.getText().toString());

        // Continuar closes this explanation and shows the next one.
        continuar.performClick();
        assertFalse(localizacao.isShowing());
        // dialogCom searches from the most recent dialog, so it finds the new explanation before
        // the one just closed.
        assertEquals("Permissão para chamadas", ((TextView) dialogCom(R.id.btn_confirme_alert_permissoes)
                .findViewById(R.id.txt_titulo_permissoes)).getText().toString());
    }

    @Test
    public void tokenDeTerceiroEntraComARespostaEAbreAHome() throws Exception {
        Constants.isLoginTerceiro = true;
        // The token is one the backend accepts; the answer below is the birth date it expects.
        Constants.guidLoginTerceiro = "guid-maria-3f1a";
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // responderPergunta answers the question dialog and continues.
        responderPergunta("12/03/1988");

        Intent intent = TestBackend.nextStartedActivity(activity);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The signed-in user's code lands in the static Constants.usuario.
        assertEquals(1001L, (long) Constants.usuario.cdUsuario);
        // loginOk is also set before the home opens.
        assertTrue(Constants.loginOk);
    }

    @Test
    public void tokenDeTerceiroSemTermoAssinadoPassaPeloTermoDeUso() throws Exception {
        Constants.isLoginTerceiro = true;
        // This token belongs to a user who has not accepted the terms of use, so the login goes
        // through them first.
        Constants.guidLoginTerceiro = "guid-lucas-7c2e";
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        responderPergunta("14/11/2012");

        Intent termo = TestBackend.nextStartedActivity(activity);
        assertEquals(TermoUsoActivity.class.getName(), termo.getComponent().getClassName());
        // The terms text travels to the terms screen as an extra.
        assertNotNull(termo.getStringExtra("TERMO_USO"));

        // Builds the terms screen from the very intent the login started.
        TermoUsoActivity termoUso = Robolectric.buildActivity(TermoUsoActivity.class, termo).setup().get();
        termoUso.findViewById(R.id.btnAceitarTermoUso).performClick();
        // Accepting finishes the terms activity, which may take a few looper rounds.
        esperar(termoUso::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(termoUso).getResultCode());
        // Hands the OK result back to the login by hand, as Android would on return; only then
        // does the login start the home.
        shadowOf(activity).receiveResult(termo, Activity.RESULT_OK, null);

        Intent main = TestBackend.nextStartedActivity(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void tokenDeTerceiroRecusadoMostraAMensagemEFicaNoLogin() throws Exception {
        Constants.isLoginTerceiro = true;
        // A token the backend does not know.
        Constants.guidLoginTerceiro = "guid-desconhecido";
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        responderPergunta("01/01/2000");

        // The error comes as a dialog fragment tagged ErrorDialog, shown after the backend
        // answers.
        esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog") != null);
        Dialog erro = ((androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog")).getDialog();
        assertEquals("Não foi possível validar o acesso vindo do outro aplicativo.",
                ((TextView) erro.findViewById(R.id.btn_message)).getText().toString());
        assertTrue(atual(activity) instanceof LoginFragment);
        // The login stays on top and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tokenDeTerceiroComOutraDataDeNascimentoFicaNoLogin() throws Exception {
        Constants.isLoginTerceiro = true;
        // A token the backend accepts, but answered below with a different birth date.
        Constants.guidLoginTerceiro = "guid-maria-3f1a";
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        responderPergunta("01/01/2000");

        // The error comes as the same tagged dialog fragment.
        esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog") != null);
        Dialog erro = ((androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog")).getDialog();
        assertEquals("A data de nascimento não confere.",
                ((TextView) erro.findViewById(R.id.btn_message)).getText().toString());
        assertTrue(atual(activity) instanceof LoginFragment);
        // The login stays on top and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void versaoAntigaPedeAtualizacaoEAbreALoja() throws Exception {
        // The stand-in now asks Android for a version above the one the app sends (8.0.38).
        JsonObject minima = backend.dados().lista("login", "versoesMinimas").get(0).getAsJsonObject();
        minima.addProperty("nrVersao", "8.1.0");
        Constants.isLoginTerceiro = true;
        Constants.guidLoginTerceiro = "guid-maria-3f1a";
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        responderPergunta("12/03/1988");

        // Waits for the update notice, found by its negative button.
        esperar(() -> dialogCom(R.id.btnAlertNegative) != null);
        Dialog aviso = dialogCom(R.id.btnAlertNegative);
        assertEquals("É necessário atualizar a versão do aplicativo.",
                ((TextView) aviso.findViewById(R.id.txtDescLogin)).getText().toString());
        // The positive button is hidden, so updating is the only choice offered.
        assertEquals(View.GONE, aviso.findViewById(R.id.btnAlertPositive).getVisibility());
        SessaoTeste.tocar(aviso.findViewById(R.id.btnAlertNegative));

        // The negative button opens the app's store page through an ACTION_VIEW intent.
        Intent loja = TestBackend.nextStartedActivity(activity);
        assertEquals(Intent.ACTION_VIEW, loja.getAction());
        assertEquals("market://details?id=br.org.galnonix.ici.saudeja.curitiba", loja.getDataString());
        assertFalse(aviso.isShowing());
        // The notice closes and the login screen stays under it.
        assertTrue(atual(activity) instanceof LoginFragment);
    }

    /** The question the stand-in checks the answer against, answered in the dialog. */
    private static void responderPergunta(String resposta) {
        // The question dialog is found by its answer field.
        Dialog pergunta = dialogCom(R.id.edt_resposta);
        // The question's text is the first child of the answer field's parent.
        TextView texto = (TextView) ((ViewGroup) pergunta.findViewById(R.id.edt_resposta).getParent()).getChildAt(0);
        assertEquals("Para confirmar que é você, informe a sua data de nascimento.", texto.getText().toString());
        ((EditText) pergunta.findViewById(R.id.edt_resposta)).setText(resposta);
        // performClick on Continuar sends the answer for the backend to check.
        pergunta.findViewById(R.id.btn_continuar).performClick();
    }

    /** The last dialog shown that holds the view (the permission explanations come first). */
    private static Dialog dialogCom(int id) {
        // Searches from the most recent dialog back to the first, so a later dialog holding the
        // same id wins; returns null if none holds it.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static Fragment atual(FragmentActivity activity) {
        // The screen opened in flResponsavelContainer takes precedence; otherwise the fragment in
        // the activity's main container is returned.
        Fragment aberta = activity.getSupportFragmentManager().findFragmentById(R.id.flResponsavelContainer);
        return aberta != null ? aberta : activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Runs the main looper until the condition holds (the calls to the stand-in run off it). */
    private static void esperar(BooleanSupplier condicao) throws InterruptedException {
        // 200 rounds, each advancing the looper clock 20 ms and sleeping 25 ms, give up after at
        // most 4 s of looper time and about 5 s of sleep.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condicao.getAsBoolean()) {
                return;
            }
            // Running the looper does not run work on other threads, so the sleep gives backend
            // calls real time to answer.
            Thread.sleep(25);
        }
        throw new AssertionError("condição não atingida");
    }
}
