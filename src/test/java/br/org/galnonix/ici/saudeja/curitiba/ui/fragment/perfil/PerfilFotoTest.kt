/*
 * Covers changing the profile photo from the gallery and from the camera, including when the
 * activity is recreated while the camera is open. Each test opens the picker from the profile,
 * picks an entry by position, and answers the started activity through Robolectric's shadow. It
 * then waits for the success dialog and reads the holder back with lidaNoServidor. The asserted
 * intent actions show that entry 0 is the camera and entry 1 the gallery. jpeg supplies real JPEG
 * bytes, so the app can read and encode a valid image.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.abrirPerfil
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.lidaNoServidor
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.clicar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.dialogo
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import com.google.firebase.FirebaseApp
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PerfilFotoTest {

    @Before
    fun iniciar() {
        TestBackend.start()
        entrar()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /**
     * A blank 40x40 bitmap compressed at quality 90 keeps the bytes small.
     */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun fotoDaGaleriaESalvaNoPerfil() {
        val activity = abrirHome()
        // A tap on the photo opens the picker.
        tocar(abrirPerfil(activity).findViewById(R.id.foto))
        // The second entry of the picker list is the gallery, as the GET_CONTENT check below
        // confirms.
        tocar(ShadowAlertDialog.getLatestAlertDialog().listView.getChildAt(1))
        // The test waits because the picker may start after the tap is handled.
        esperar("galeria") { shadowOf(activity).peekNextStartedActivityForResult() != null }

        // The gallery's answer, as Android hands it to the activity: the address of the picked image.
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pedido.intent.action)
        // The picked image is a file in the app's cache, handed over as a file Uri.
        val escolhida = activity.cacheDir.resolve("escolhida.jpg").apply { writeBytes(jpeg()) }
        // receiveResult delivers RESULT_OK with the image's Uri to the activity, as a gallery
        // answer would.
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(escolhida)))

        // The OK button is matched by the app's own label string.
        clicar(dialogo("Dados alterados com sucesso"), activity.getString(R.string.label_ok))
        // The backend holds a photo, and it equals the one kept in Constants.usuario.
        assertTrue(lidaNoServidor().imgFotoUsuario!!.isNotEmpty())
        assertEquals(Constants.usuario.imgFotoUsuario, lidaNoServidor().imgFotoUsuario)
    }

    @Test
    fun fotoDaCameraESalvaNoPerfil() {
        val activity = abrirHome()
        // The edit icon opens the same picker as the photo does. clickOnItem(0) picks the camera.
        abrirPerfil(activity).findViewById<View>(R.id.img_editar_foto).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)

        // The camera writes the picture where the app asked and answers RESULT_OK.
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pedido.intent.action)
        // EXTRA_OUTPUT carries the Uri where the app expects the picture. The test writes the JPEG
        // there, so the result needs no data intent.
        val destino = pedido.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(destino)!!.use { it.write(jpeg()) }
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, null)

        dialogo("Dados alterados com sucesso")
        // The expected value goes through the same AppUtil read and base64 steps, so the
        // comparison is on the encoded string the backend stores.
        assertEquals(AppUtil.parseByteArrayToBase64(AppUtil.readByteArrayFromUri(destino)), lidaNoServidor().imgFotoUsuario)
    }

    /** The system recreates the profile while the camera is in front: the photo taken still reaches the profile. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun fotoDaCameraChegaDepoisDeRecriarATela() {
        // Firebase is initialised only when no app exists yet, which avoids initialising it a
        // second time.
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The activity is built through a controller so it can be recreated. esperar then waits
        // for the home view before going on.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        esperar("home") { (atual(main.get()) as? HomeFragment)?.view != null }
        tocar(abrirPerfil(main.get()).findViewById(R.id.foto))
        tocar(ShadowAlertDialog.getLatestAlertDialog().listView.getChildAt(0))
        esperar("câmera") { shadowOf(main.get()).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pedido.intent.action)
        val destino = pedido.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        main.get().contentResolver.openOutputStream(destino)!!.use { it.write(jpeg()) }

        // recreate replaces the activity, and main.get() returns the new instance. The final
        // assertion holds only if the recreated profile handles the result started by the old one.
        main.recreate()
        shadowOf(main.get()).receiveResult(pedido.intent, Activity.RESULT_OK, null)

        dialogo("Dados alterados com sucesso")
        assertEquals(AppUtil.parseByteArrayToBase64(AppUtil.readByteArrayFromUri(destino)), lidaNoServidor().imgFotoUsuario)
    }
}
