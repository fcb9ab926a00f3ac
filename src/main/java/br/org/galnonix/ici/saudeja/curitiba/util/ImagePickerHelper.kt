package br.org.galnonix.ici.saudeja.curitiba.util

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.org.galnonix.ici.saudeja.curitiba.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Launchers register at construction, so this helper must be created before the fragment reaches
 * STARTED, e.g. as a field or in onCreate.
 */
class ImagePickerHelper(
    private val fragment: Fragment,
    private val onImagePicked: (Uri?) -> Unit
) {

    /**
     * TakePicture reports only a Boolean, so the target URI is kept here for the callback to
     * return. The fragment's saved state keeps it too: the system may recreate the fragment while
     * the camera is in front, and the new helper reads it back from there.
     */
    private var cameraUri: Uri? = null
        get() = field ?: fragment.savedStateRegistry.consumeRestoredStateForKey(CAMERA_URI)
            ?.getParcelable<Uri>(CAMERA_URI).also { field = it }

    init {
        // A new view of the same fragment makes a new helper, which takes the key over.
        fragment.savedStateRegistry.unregisterSavedStateProvider(CAMERA_URI)
        fragment.savedStateRegistry.registerSavedStateProvider(CAMERA_URI) { bundleOf(CAMERA_URI to cameraUri) }
    }

    private val takePictureLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        onImagePicked(if (success) cameraUri else null)
    }

    private val pickGalleryLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        onImagePicked(uri)
    }

    /**
     * createTempFile appends random characters, so two captures in the same second still get
     * distinct files.
     */
    private fun createImageFile(context: Context): File {
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("IMG_${timestamp}_", ".jpg", storageDir)
    }

    private fun openCamera() {
        val context = fragment.requireContext()
        val imageFile = createImageFile(context)
        // The authority must match a FileProvider declared in the manifest; otherwise this call
        // throws.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            imageFile
        )
        cameraUri = uri
        takePictureLauncher.launch(uri)
    }

    private fun openGallery() {
        pickGalleryLauncher.launch("image/*")
    }

    fun getDialogImageCapture(
    ): AlertDialog {
        val options = arrayOf(
            this.fragment.requireActivity().getString(R.string.camera),
            this.fragment.requireActivity().getString(R.string.gallery)
        )

        return AlertDialog.Builder(this.fragment.requireActivity(), R.style.DarkAlertDialog)
            .setTitle("Selecionar imagem:")
            .setCancelable(true)
            .setItems(options) { _, which ->
                when (which) {
                    0 -> openCamera()
                    1 -> openGallery()
                }
            }.create()
    }

    private companion object {
        const val CAMERA_URI = "ImagePickerHelper.cameraUri"
    }
}
