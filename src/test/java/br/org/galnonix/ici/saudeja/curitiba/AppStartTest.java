/*
 * Robolectric tests that drive the real launch path. The splash activity is built, the intent it
 * starts is captured, and that intent is used to build the login activity, whose shown fragment is
 * then checked. A backend is started before each test. After each test the static login fields in
 * Constants are reset and Koin is stopped, so the next test starts a clean application. Two tests
 * start from an intent with notification extras and poll the main looper until the sign-in
 * fragment appears. The first test also renders the login window to a PNG file.
 */
package br.org.galnonix.ici.saudeja.curitiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;

import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.splash.SplashScreenActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login.LoginFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.EcidadaoFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app as Android starts it: the launcher activity, then the screen it leads to. Also what the
 * README's start command runs; it leaves a screenshot of the screen reached in target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Each test gets a freshly started backend with its own data; TestBackend.start stops any
     * earlier one first.
     */
    @Before
    public void backend() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        // Constants holds these as statics that outlive the test. Resetting them keeps a login
        // state set by one test from steering the next.
        Constants.isLoginTerceiro = false;
        Constants.guidLoginTerceiro = null;
        // Koin keeps the last test's application (and its preferences) unless it is stopped.
        stopKoin();
    }

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        // setup() drives the splash through create, start and resume. nextStartedActivity then
        // idles the main looper until the splash starts another activity, and fails after 100
        // polls of 50 ms.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = TestBackend.nextStartedActivity(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The login activity is built from the very intent the splash started, so it sees the same
        // extras the app would pass along.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Idling the main looper runs the posted fragment transactions, so the container already
        // holds its fragment when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = login.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof LoginFragment);

        // The decor view is the whole window, so the image shows the full screen that was reached.
        screenshot(login.getWindow().getDecorView(), new File("target/screenshots/start.png"));
    }

    /** A tapped notification starts the launcher with the message's extras (no guid or cookie). */
    @Test
    public void notificacaoTocadaAbreOLoginEAEntradaDoEcidadao() throws Exception {
        Intent toque = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("google.message_id", "0:1700000000000000%31bd1c96f9fd7ecd")
                .putExtra("from", "1029384756");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, toque).setup().get();
        Intent next = TestBackend.nextStartedActivity(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The notification marks a message received, so the login goes on to the e-cidadão sign-in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The sign-in fragment arrives after background work. The loop idles the main looper and
        // sleeps 50 ms up to 100 times, about five seconds of sleep, and stops early once
        // flResponsavelContainer holds it.
        for (int i = 0; i < 100 && !(login.getSupportFragmentManager().findFragmentById(R.id.flResponsavelContainer) instanceof EcidadaoFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The loop never fails on its own; this assertion reports the case where its time ran out.
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.flResponsavelContainer) instanceof EcidadaoFragment);
    }

    /** A notification carries no e-cidadão session, so the sign-in page it leads to gets no cookie from it. */
    @Test
    public void notificacaoTocadaNaoPassaCookieAoEcidadao() throws Exception {
        Intent toque = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("google.message_id", "0:1700000000000000%31bd1c96f9fd7ecd")
                .putExtra("from", "1029384756");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, toque).setup().get();
        // Same launch as the test above, with the started intent passed straight into the login
        // activity's builder.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestBackend.nextStartedActivity(splash)).setup().get();
        for (int i = 0; i < 100 && !(login.getSupportFragmentManager().findFragmentById(R.id.flResponsavelContainer) instanceof EcidadaoFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Fragment ecidadao = login.getSupportFragmentManager().findFragmentById(R.id.flResponsavelContainer);
        // The fragment's url argument is the address it loads. CookieManager returns null when no
        // cookie is set for that address, so this checks that nothing was stored for it.
        assertNull(CookieManager.getInstance().getCookie(ecidadao.requireArguments().getString("url")));
    }

    /**
     * Renders a view off screen at a fixed 1080×1920 size: exact measure specs, layout, drawing
     * into a bitmap canvas, then writing a PNG.
     */
    private static void screenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Drawing depends on the measure and layout above; without them the view would have zero
        // size and draw nothing.
        root.draw(new Canvas(bitmap));
        // The return value is ignored, so a folder that already exists is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
