package br.org.galnonix.ici.saudeja.curitiba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.core.content.FileProvider;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.util.Map;

import stubs.backend.BackendStub;

/** Test helper: the backend stand-in on 127.0.0.1:8888, and waits on the app's background work. */
public final class TestBackend {

    /** Kept in the system properties: Robolectric loads this class once per sandbox. */
    private static final String RUNNING = "saudeja.test.backend";

    /** The stand-in this test started. */
    private static BackendStub atual;

    private TestBackend() {
    }

    /** Starts the stand-in with a fresh copy of its data set (stopping one already running); FileProvider forgets the last test's folders. */
    public static synchronized BackendStub start() {
        Object running = System.getProperties().get(RUNNING);
        if (running instanceof Runnable) {
            ((Runnable) running).run();
        }
        BackendStub server = BackendStub.start(8888);
        atual = server;
        System.getProperties().put(RUNNING, (Runnable) server::stop);
        esquecerPastasDoFileProvider();
        return server;
    }

    /** A user's record as the stand-in keeps it (what the app saved). */
    public static JsonObject usuario(long cdUsuario) {
        return atual.dados().usuarioExistente(cdUsuario);
    }

    /** FileProvider keeps the folders it resolved in a static map, and each test has its own app folder. */
    private static void esquecerPastasDoFileProvider() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the activity starts another one (tasks and calls run off it). */
    public static Intent nextStartedActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }
}
