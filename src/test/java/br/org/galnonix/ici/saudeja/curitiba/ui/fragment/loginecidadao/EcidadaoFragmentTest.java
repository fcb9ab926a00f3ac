/*
 * Robolectric tests that drive the login activity through the web sign-in and the screens after
 * it: the race/colour dialog, the profile update form, the account verification form, and the
 * refused-session path. setUp starts TestBackend and builds LoginActivity, and tearDown clears a
 * static flag in Constants and stops Koin, so no state carries into the next test. The sign-in
 * helpers chain together: entrar taps the login button (abrirPaginaDeEntrada), posts CPF and
 * password over HttpURLConnection (entrarNaPagina), scrapes the fields t and d from the returned
 * HTML (campo), and feeds them to the fragment's WebView client and HTMLOUT interface
 * (paginaDeRetorno). Assertions wait on screen changes through esperar, which advances the main
 * looper until a condition holds, and atual, which finds the fragment now on screen.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.TestBackend;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.splash.SplashScreenActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login.LoginFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao.AtualizacaoLoginFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.VerificacaoContaFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The e-cidadão sign-in from the login screen. Robolectric's WebView loads no page, so the test
 * plays the browser: it sends the stand-in's sign-in form, and on the redirect page hands the
 * fields 't' and 'd' to the page's HTMLOUT interface, as the script the fragment loads there does.
 */
@RunWith(RobolectricTestRunner.class)
public class EcidadaoFragmentTest {

    /**
     * Read by every helper, and reassigned by the tests that rebuild the login from the splash or
     * recreate it, so the helpers always work on the instance currently shown.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Started before the activity is built; the tests later read the stored users back from it
        // through TestBackend.usuario to check what the screens sent.
        TestBackend.start();
        // setup() takes the activity through create, start and resume, so its views exist for
        // findViewById and performClick.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void entrarPerguntaARacaCorEAbreAAtualizacaoDoCadastro() throws Exception {
        // Lucas (1005) has no race/colour yet and a profile to complete.
        entrar("74682489070", "1234");

        // The dialog is recognised by holding spinner_raca_cor, not just by being the latest one,
        // because another dialog may be the latest while the sign-in is still finishing.
        esperar(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.spinner_raca_cor) != null);
        Dialog racaCor = ShadowDialog.getLatestDialog();
        // Confirms with whatever the spinner selects by default.
        racaCor.findViewById(R.id.btn_confirma).performClick();

        // Confirming must both replace the login screen with the update form and close the
        // race/colour dialog.
        esperar(() -> atual() instanceof AtualizacaoLoginFragment);
        assertTrue(!racaCor.isShowing());
    }

    /** The sign-in's answer carries the session's access key, which stays out of the device's log. */
    @Test
    public void entrarNaoEscreveAChaveDeAcessoNoLog() throws Exception {
        // Collects every java.util.logging message through a handler on the root logger, so output
        // from any logger is seen.
        List<String> log = new ArrayList<>();
        Handler registro = new Handler() {
            @Override public void publish(LogRecord r) { log.add(r.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger("").addHandler(registro);
        // The handler is removed in finally, so a failed sign-in does not leave it attached to the
        // root logger for later tests.
        try {
            entrar("11144477735", "1234");
            esperar(() -> atual() instanceof AtualizacaoLoginFragment);
        } finally {
            Logger.getLogger("").removeHandler(registro);
        }
        // The key is read from the session after sign-in, so the check compares against the value
        // actually stored rather than a fixed string.
        SessionManagerRepositoryImpl sessao = KoinJavaComponent.get(SessionManagerRepositoryImpl.class);
        String chave = sessao.getUserLogin().getDsChaveAcessoWbs();
        // Messages sent through android.util.Log are captured by Robolectric's ShadowLog and
        // merged into the same list.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.add(item.msg);
        }
        for (String linha : log) {
            // The failing line itself is the assertion message, so a leak shows where the key
            // appeared.
            assertTrue(linha, !linha.contains(chave));
        }
    }

    @Test
    public void racaIndigenaPedeAEtnia() throws Exception {
        entrar("74682489070", "1234");
        // dialogCom searches only showing dialogs, newest first, so a dialog that has closed in
        // the meantime is not returned.
        esperar(() -> dialogCom(R.id.spinner_raca_cor) != null);
        Dialog racaCor = dialogCom(R.id.spinner_raca_cor);
        // The ethnicity is asked only for a race/colour that requires it.
        assertTrue(!racaCor.findViewById(R.id.etnias).isShown());
        ((Spinner) racaCor.findViewById(R.id.spinner_raca_cor)).setSelection(4);
        // The spinner's selection listener runs on the main looper, so the ethnicity card is
        // waited for instead of checked at once.
        esperar(() -> racaCor.findViewById(R.id.card_etnias).getVisibility() == View.VISIBLE);

        // Without an ethnicity the backend refuses; its message shows and the question stays open.
        racaCor.findViewById(R.id.btn_confirma).performClick();
        // Error dialogs are DialogFragments found by the tag "ErrorDialog"; their Dialog is read
        // to check the message text.
        esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog") != null);
        Dialog erro = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog")).getDialog();
        assertEquals("Informe a etnia.", ((TextView) erro.findViewById(R.id.btn_message)).getText().toString());
        // Dismissing the error must leave the race/colour dialog open, so the answer can be
        // corrected.
        erro.findViewById(R.id.btn_error).performClick();
        assertTrue(racaCor.isShowing());

        // Focus is requested first so the field reacts to the typed text as it would for a user.
        EditText etnias = racaCor.findViewById(R.id.etnias);
        etnias.requestFocus();
        etnias.setText("Gua");
        RecyclerView lista = racaCor.findViewById(R.id.rv_etnias);
        // Filtering the ethnicity list does not finish within the setText call, so the adapter is
        // polled until it has items.
        esperar(() -> lista.getAdapter().getItemCount() > 0);
        // getChildAt returns only laid-out rows, and this dialog's list has none yet, so it is
        // measured and laid out to a 400×400 px box before row 0 is taken.
        lista.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 400, 400);
        // Picking the first filtered row copies its text into the field.
        lista.getChildAt(0).performClick();
        assertEquals("Guarani", etnias.getText().toString());
        racaCor.findViewById(R.id.btn_confirma).performClick();

        esperar(() -> atual() instanceof AtualizacaoLoginFragment);
    }

    @Test
    public void atualizacaoDoCadastroRespondidaAbreAHome() throws Exception {
        // Same sign-in and race/colour confirmation as the first test, for user 1005.
        entrar("74682489070", "1234");
        esperar(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.spinner_raca_cor) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirma).performClick();
        // The schooling spinner and disabilities list get their adapters only after the form's
        // data loads, so both are waited for before any tap.
        esperar(() -> atual() instanceof AtualizacaoLoginFragment
                && ((android.widget.Spinner) activity.findViewById(R.id.spinner_escolaridade)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rv_deficiencias)).getAdapter() != null);

        // A 14-year-old is asked about disabilities, schooling and school/daycare.
        tocar(activity.findViewById(R.id.rb_sim));
        // Measured and laid out to 1000×200 px so its rows exist as children for filhoComTexto.
        RecyclerView deficiencias = activity.findViewById(R.id.rv_deficiencias);
        deficiencias.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        deficiencias.layout(0, 0, 1000, 200);
        // Rows are found by their text, not by position, so a change in list order does not break
        // the taps.
        tocar(filhoComTexto(deficiencias, "Auditiva"));
        tocar(filhoComTexto(deficiencias, "Visual"));
        tocar(activity.findViewById(R.id.rb_frequenta_sim));
        tocar(activity.findViewById(R.id.btn_confirma));

        // The backend's stored user is checked only after the success dialog, which shows once the
        // answers have been accepted.
        esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("SuccessDialog") != null);
        JsonObject lucas = TestBackend.usuario(1005);
        assertTrue(lucas.get("temDeficiencia").getAsBoolean());
        // The stored JSON array is compared as text, so both its order and its formatting must
        // match.
        assertEquals("[2,3]", lucas.get("deficiencias").toString());
        assertTrue(lucas.get("frequentaEscolaCreche").getAsBoolean());
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SuccessDialog"))
                .getDialog().findViewById(R.id.btnOk).performClick();
        // The OK button of the success dialog must start MainActivity.
        Intent main = TestBackend.nextStartedActivity(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /** On a phone screen, where the questions answered outgrow it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void identidadeDeGeneroEOrientacaoChegamAoBackend() throws Exception {
        // Maria, an adult, is also asked whether she declares her gender identity and sexual orientation.
        entrar("11144477735", "1234");
        // Both spinners are waited for, since their adapters are set after data loads.
        esperar(() -> atual() instanceof AtualizacaoLoginFragment
                && ((Spinner) activity.findViewById(R.id.spinner_identidade_genero)).getAdapter() != null
                && ((Spinner) activity.findViewById(R.id.spinner_orientacao_sexual)).getAdapter() != null);
        // For user 1001 the school/daycare section is not shown at all.
        assertTrue(!activity.findViewById(R.id.secao_frequenta_escola).isShown());
        // A tap on a question lands on this screen, not on the login's urgency card beneath it.
        SessaoTeste.tocar(activity.findViewById(R.id.tv_pergunta_deficiencia));
        // No activity was started by the tap, which would happen if it reached the login card
        // under the form.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Answering no to disabilities leaves the gender and orientation questions as the ones
        // filled in.
        tocar(activity.findViewById(R.id.rb_nao));
        tocar(activity.findViewById(R.id.rb_genero_sim));
        Spinner genero = activity.findViewById(R.id.spinner_identidade_genero);
        assertTrue(genero.isShown());
        genero.setSelection(4);
        tocar(activity.findViewById(R.id.rb_orientacao_sim));
        Spinner orientacao = activity.findViewById(R.id.spinner_orientacao_sexual);
        assertTrue(orientacao.isShown());
        orientacao.setSelection(2);
        // Runs the pending selection callbacks so getSelectedItem reflects the setSelection calls.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Não binário", genero.getSelectedItem());
        assertEquals("Bissexual", orientacao.getSelectedItem());
        tocar(activity.findViewById(R.id.btn_confirma));

        esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("SuccessDialog") != null);
        JsonObject maria = TestBackend.usuario(1001);
        assertTrue(!maria.get("temDeficiencia").getAsBoolean());
        // Traced through this case: list position 4 is stored as code 5 and position 2 as code 3.
        assertEquals(5, maria.get("cdIdentidadeGenero").getAsInt());
        assertEquals(3, maria.get("cdOrientacaoSexual").getAsInt());
    }

    /** "Não" and then "Sim" again: the identity the list still shows is the one sent. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void identidadeDeGeneroMostradaDeNovoChegaAoBackend() throws Exception {
        // Same sign-in as the previous test, for user 1001 on a phone-sized screen.
        entrar("11144477735", "1234");
        esperar(() -> atual() instanceof AtualizacaoLoginFragment
                && ((Spinner) activity.findViewById(R.id.spinner_identidade_genero)).getAdapter() != null
                && ((Spinner) activity.findViewById(R.id.spinner_orientacao_sexual)).getAdapter() != null);
        SessaoTeste.tocar(activity.findViewById(R.id.rb_nao));
        SessaoTeste.tocar(activity.findViewById(R.id.rb_genero_sim));
        Spinner genero = activity.findViewById(R.id.spinner_identidade_genero);
        genero.setSelection(4);
        // Hiding the identity question and showing it again must keep the spinner's selection,
        // checked right after.
        SessaoTeste.tocar(activity.findViewById(R.id.rb_genero_nao));
        SessaoTeste.tocar(activity.findViewById(R.id.rb_genero_sim));
        assertEquals("Não binário", genero.getSelectedItem());
        // Declining orientation leaves identity as the only declared answer to check.
        SessaoTeste.tocar(activity.findViewById(R.id.rb_orientacao_nao));
        SessaoTeste.tocar(activity.findViewById(R.id.btn_confirma));

        esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("SuccessDialog") != null);
        // Position 4 still arrives as code 5 after the no/yes toggle.
        assertEquals(5, TestBackend.usuario(1001).get("cdIdentidadeGenero").getAsInt());
    }

    /** The splash's notification extras stay in Constants and in the preferences the Koin of this test keeps. */
    @After
    public void tearDown() {
        // Static field that outlives the activity, reset so a login started from a notification
        // does not change later tests.
        Constants.isLoginTerceiro = false;
        // Each test's application starts its own Koin context; stopping it here lets the next one
        // start without clashing with this one.
        stopKoin();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void documentosEnviadosDeixamAEntradaSeguinteSemCarregandoPreso() throws Exception {
        // Opened from a notification, the login screen goes on to the e-cidadão page each time it shows.
        Intent toque = new Intent(activity, SplashScreenActivity.class)
                .putExtra("google.message_id", "0:1700000000000000%31bd1c96f9fd7ecd")
                .putExtra("from", "1029384756");
        // The splash is built with notification extras, and the intent it starts is handed to a
        // new LoginActivity that replaces the one from setUp.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, toque).setup().get();
        activity = Robolectric.buildActivity(LoginActivity.class, TestBackend.nextStartedActivity(splash)).setup().get();
        // Opened this way the login goes straight to the web sign-in fragment, with no button tap.
        esperar(() -> atual() instanceof EcidadaoFragment);
        entrarNaPagina("16899535009", "1234");
        enviarDocumentos();

        // Back on the login, which opens the page again with nothing left loading over it.
        esperar(() -> atual() instanceof EcidadaoFragment);
        // A ProgressDialog fragment still attached here would cover the reopened page.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressDialog"));
        entrarNaPagina("16899535009", "1234");
        // After the documents are sent, the same user's next sign-in leads to the profile update
        // form.
        esperar(() -> atual() instanceof AtualizacaoLoginFragment);
    }

    /**
     * José (1004) must send document photos and his address: the form filled in by finger on a phone and
     * sent, then the dialog's button that leaves it.
     */
    private void enviarDocumentos() throws Exception {
        // The nationality options and the housing-conditions list are filled after data loads, so
        // both are awaited before tapping.
        esperar(() -> atual() instanceof VerificacaoContaFragment
                && ((RadioGroup) activity.findViewById(R.id.radioNacionalidade)).getChildCount() > 0
                && ((RecyclerView) activity.findViewById(R.id.rvCondicoesMoradia)).getAdapter() != null);
        // A tap where the login's urgency card and e-cidadão button lie beneath stays on this screen.
        for (int debaixo : new int[]{R.id.cvBtnUrgencia, R.id.btnLoginEcidadao}) {
            // Taps on views of the login screen that lie under this form; they must start nothing
            // and leave the verification form in place.
            SessaoTeste.tocar(activity.findViewById(debaixo));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(atual() instanceof VerificacaoContaFragment);
        // A help link of this screen may lie there and take the tap: its help is closed again.
        if (dialogCom(R.id.dir_button) != null) {
            SessaoTeste.tocar(dialogCom(R.id.dir_button).findViewById(R.id.dir_button));
        }
        // The screen reads its title first; each help link reads what it opens, a finger's height.
        ViewGroup formulario = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.nestedscrollview)).getChildAt(0);
        // The NestedScrollView's single child holds the form, and its first child must be the
        // title view.
        assertEquals(R.id.txtTituloVerificacao, formulario.getChildAt(0).getId());
        for (int ajuda : new int[]{R.id.txtDocumento, R.id.txtComprovanteDocumento, R.id.infoCep}) {
            TextView link = activity.findViewById(ajuda);
            // The height bound is 48 dp in pixels: at xxhdpi the density is 3.0, so each help link
            // must be at least 144 px tall.
            assertTrue(link.getText().length() > 0 && link.getHeight() >= 48 * activity.getResources().getDisplayMetrics().density);
        }
        // The proof-of-address help must open a dialog with its text, then be closed through
        // dir_button.
        SessaoTeste.tocar(activity.findViewById(R.id.txtComprovanteDocumento));
        assertTrue(SessaoTeste.INSTANCE.dialogoCom("Conta de água, luz ou telefone dos últimos 3 meses.") != null);
        SessaoTeste.tocar(dialogCom(R.id.dir_button).findViewById(R.id.dir_button));

        // The same flow runs for each of the three photo slots: instructions dialog, source list,
        // then a gallery result.
        for (int frame : new int[]{R.id.frameViewFoto, R.id.frameFotoVerso, R.id.frameFotoComprovante}) {
            SessaoTeste.tocar(activity.findViewById(frame));
            // The instructions show on the dialog's own background: its window is transparent.
            View instrucao = dialogCom(R.id.btn_capturar).findViewById(R.id.btn_capturar);
            // The grandparent of the capture button must carry an opaque background.
            assertEquals(PixelFormat.OPAQUE, ((View) instrucao.getParent().getParent()).getBackground().getOpacity());
            SessaoTeste.tocar(instrucao);
            android.app.AlertDialog origem = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            // Row 1 of the source list leads to the activity for result that a file URI answers
            // below; the camera test uses row 0.
            SessaoTeste.tocar(origem.getListView().getChildAt(1));
            // A list runs the tap once its pressed state has shown; the choice closes it.
            esperar(() -> !origem.isShowing());
            // The result is delivered to the very intent that was started, carrying the URI of a
            // new 4×4 PNG from foto.
            Intent galeria = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto())));
        }
        // Each field is tapped first, which checks it can be scrolled into view, then its text is
        // set directly.
        SessaoTeste.tocar(activity.findViewById(R.id.nrCep));
        ((EditText) activity.findViewById(R.id.nrCep)).setText("81000100");
        SessaoTeste.tocar(activity.findViewById(R.id.nrCasa));
        ((EditText) activity.findViewById(R.id.nrCasa)).setText("250");
        SessaoTeste.tocar(activity.findViewById(R.id.radioSim));
        SessaoTeste.tocar(filhoComTexto(activity.findViewById(R.id.listaDeficiencia), "Visual"));
        SessaoTeste.tocar(filhoComTexto(activity.findViewById(R.id.rvCondicoesMoradia), "Domicílio alugado"));
        RadioGroup nacionalidades = activity.findViewById(R.id.radioNacionalidade);
        // Runs from the last option to the first, so every option is checked once and the first
        // one ends checked.
        for (int i = nacionalidades.getChildCount() - 1; i >= 0; i--) {
            SessaoTeste.tocar(nacionalidades.getChildAt(i));
            assertEquals(nacionalidades.getChildAt(i).getId(), nacionalidades.getCheckedRadioButtonId());
            // Only a foreigner is asked the entry date and country, only a naturalised citizen the ordinance and date.
            String escolhida = ((TextView) nacionalidades.getChildAt(i)).getText().toString();
            for (int campo : new int[]{R.id.dtEntrada, R.id.pais, R.id.nrPortaria, R.id.dtNaturalizacao}) {
                // Entry date and country are expected visible only for "Estrangeira", ordinance
                // and naturalisation date only for "Brasileira naturalizada"; the message names
                // the option and field id.
                boolean estrangeiro = campo == R.id.dtEntrada || campo == R.id.pais;
                assertEquals(escolhida + " " + campo, escolhida.equals(estrangeiro ? "Estrangeira" : "Brasileira naturalizada"),
                        SessaoTeste.aVista(activity.findViewById(campo)));
            }
        }
        // Sending is complete once a dialog with dir_button shows; the backend must then hold
        // non-empty front and proof-of-address images for user 1004.
        SessaoTeste.tocar(activity.findViewById(R.id.menu_enviar_arquivo));
        esperar(() -> dialogCom(R.id.dir_button) != null);
        JsonObject enviados = TestBackend.usuario(1004).getAsJsonObject("documentosVerificacao");
        assertTrue(!enviados.get("imFrenteDoc").getAsString().isEmpty() && !enviados.get("imComprovanteResidencia").getAsString().isEmpty());
        SessaoTeste.tocar(dialogCom(R.id.dir_button).findViewById(R.id.dir_button));
    }

    /** José's camera opens for the document's front and the phone turns meanwhile: the photo taken shows in the front slot. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void fotoDaCameraChegaDepoisDeGirarATela() throws Exception {
        // The controller is kept so the activity can be recreated later, as a rotation does.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = login.get();
        entrar("16899535009", "1234");
        esperar(() -> atual() instanceof VerificacaoContaFragment
                && ((RadioGroup) activity.findViewById(R.id.radioNacionalidade)).getChildCount() > 0);
        SessaoTeste.tocar(activity.findViewById(R.id.frameViewFoto));
        SessaoTeste.tocar(dialogCom(R.id.btn_capturar).findViewById(R.id.btn_capturar));
        android.app.AlertDialog origem = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Row 0 of the source list starts the camera capture intent checked below.
        SessaoTeste.tocar(origem.getListView().getChildAt(0));
        esperar(() -> !origem.isShowing());
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes a 40×30 JPEG to the EXTRA_OUTPUT URI, as a camera app would before returning.
        try (OutputStream out = activity.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // Recreation replaces the activity; the result is delivered to the new instance with null
        // data, since the photo lives at the output URI.
        login.recreate();
        activity = login.get();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // Waits until the fragment is attached again with a view, so the front image can be read.
        esperar(() -> atual() instanceof VerificacaoContaFragment && atual().getView() != null);
        Bitmap frente = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.foto)).getDrawable()).getBitmap();
        // A width of 40 shows the image shown is the one written before the rotation.
        assertEquals(40, frente.getWidth());
        assertTrue(((VerificacaoContaFragment) atual()).getImgDocumento() != null);
    }

    /** The stand-in's form sent on the sign-in page already open. */
    private void entrarNaPagina(String cpf, String senha) throws Exception {
        // The form is posted with redirects off, so the Location header of the answer can be read.
        HttpURLConnection form = abrir("http://auth.example:8888/ecidadao/entrar");
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = form.getOutputStream()) {
            out.write(("documento=" + cpf + "&senha=" + senha).getBytes(StandardCharsets.UTF_8));
        }
        // Resolving Location against the form's URL handles a relative redirect target.
        String retorno = new URL(form.getURL(), form.getHeaderField("Location")).toString();
        HttpURLConnection pagina = abrir(retorno);
        String html;
        try (InputStream in = pagina.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page's hidden fields t and d are handed to the fragment as its redirect-page script
        // would.
        paginaDeRetorno(retorno, campo(html, "t"), campo(html, "d"));
    }

    /** A picture the gallery hands back. */
    private File foto() throws Exception {
        // Created in the app's cache dir with a unique name, so each photo slot gets its own file.
        File file = File.createTempFile("documento", ".png", activity.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void sessaoRecusadaMostraAMensagemEVoltaAoLogin() throws Exception {
        // No credentials are sent: the redirect page is simulated with t set to "encerrada" and d
        // null, a session the app must refuse.
        abrirPaginaDeEntrada();
        paginaDeRetorno("http://auth.example:8888/ecidadao/redirect?s=encerrada", "encerrada", null);

        esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog") != null);
        Dialog erro = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog")).getDialog();
        assertEquals("Sessão do e-cidadão inválida ou encerrada. Entre novamente.",
                ((TextView) erro.findViewById(R.id.btn_message)).getText().toString());
        erro.findViewById(R.id.btn_error).performClick();

        // Closing the error must return to the plain login fragment.
        esperar(() -> atual() instanceof LoginFragment);
    }

    /** The login button, then the stand-in's form sent with CPF and password, as the user does in the page. */
    private void entrar(String cpf, String senha) throws Exception {
        abrirPaginaDeEntrada();
        entrarNaPagina(cpf, senha);
    }

    /** One connection a request (the stand-in restarts between tests). */
    private static HttpURLConnection abrir(String url) throws Exception {
        // Redirects are off so entrarNaPagina can read Location; "Connection: close" opens a fresh
        // connection for every request.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("Connection", "close");
        return c;
    }

    private WebView abrirPaginaDeEntrada() throws Exception {
        // The web sign-in fragment replaces the login screen; its WebView is returned.
        activity.findViewById(R.id.btnLoginEcidadao).performClick();
        esperar(() -> atual() instanceof EcidadaoFragment);
        return webView();
    }

    /** The redirect page finished loading: its script hands 't' and 'd' to HTMLOUT. */
    private void paginaDeRetorno(String url, String t, String d) throws Exception {
        WebView webView = webView();
        // onPageFinished runs first so the fragment's end-of-page handling happens before the
        // fields arrive.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        Object htmlout = shadowOf(webView).getJavascriptInterface("HTMLOUT");
        // Called through reflection because the interface's class is not referenced here; only its
        // method processHTML(String, String) is assumed.
        htmlout.getClass().getMethod("processHTML", String.class, String.class).invoke(htmlout, t, d);
    }

    private WebView webView() {
        // Relies on the WebView being the first child of the fragment's root view.
        return (WebView) ((ViewGroup) atual().requireView()).getChildAt(0);
    }

    private static String campo(String html, String nome) {
        // Expects the name attribute right before value in the tag; a missing field fails with the
        // whole HTML in the message.
        Matcher m = Pattern.compile("name=\"" + nome + "\" value=\"([^\"]*)\"").matcher(html);
        if (!m.find()) {
            throw new AssertionError("campo " + nome + " ausente: " + html);
        }
        return m.group(1);
    }

    /** A tap on a view the user sees, scrolled whole onto the screen first. */
    private static void tocar(View view) {
        // Pending work runs first so layout and visibility are up to date before the visibility
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("não visível: " + view, SessaoTeste.aVista(view));
        view.performClick();
    }

    /** The row of a list that shows the text. */
    private static View filhoComTexto(RecyclerView lista, String texto) {
        // Only laid-out rows are searched, so callers lay the list out first; a missing text fails
        // the test.
        for (int i = 0; i < lista.getChildCount(); i++) {
            if (texto.equals(((TextView) lista.getChildAt(i)).getText().toString())) {
                return lista.getChildAt(i);
            }
        }
        throw new AssertionError("sem " + texto);
    }

    /** The last dialog shown that holds the view. */
    private static Dialog dialogCom(int id) {
        // Searches newest first and returns null when no showing dialog holds the view.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private Fragment atual() {
        // A fragment in flResponsavelContainer takes precedence over the one in container.
        Fragment aberta = activity.getSupportFragmentManager().findFragmentById(R.id.flResponsavelContainer);
        return aberta != null ? aberta : activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void esperar(BooleanSupplier condicao) throws InterruptedException {
        // Up to 200 rounds: each advances the main looper by 20 ms of simulated time, checks the
        // condition, then sleeps 25 ms of real time for work on other threads, such as the
        // backend's HTTP answers.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condicao.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condição não atingida");
    }
}
