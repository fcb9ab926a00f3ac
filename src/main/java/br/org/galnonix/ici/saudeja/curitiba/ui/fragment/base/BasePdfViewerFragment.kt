/*
 * Shows a remote PDF inside a WebView supplied by a subclass, loading it through an embedded
 * online viewer. A menu action downloads the same document and passes it to the system share
 * sheet. showPdf must run first, because it sets docUrl, which the download reads, and pdfUrl,
 * which the WebView loads. The download runs on the IO dispatcher and writes into the cache
 * directory. shareFile then exposes the file through a FileProvider content URI, with the
 * "pdfFileName" and "shareDialogTitle" arguments giving the file name and chooser title.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

abstract class BasePdfViewerFragment : Fragment() {

    protected abstract fun getWebView(): WebView

    internal var docUrl: String = ""
    private var pdfUrl: String = ""
    private var downloadedFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks are never invoked, so the download item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_pdf_viewer, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_download_pdf -> {
                // Returning true marks the tap as handled; any other item falls through to the
                // default handling.
                downloadPdfThenShare()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun downloadPdfThenShare() {
        // The scope is tied to the view lifecycle, so the download is cancelled once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The context is captured while the fragment is attached and reused for the file path
            // and the toast; if the fragment is detached, nothing happens.
            val context = context ?: return@launch
            try {
                val file = withContext(Dispatchers.IO) {
                    // If showPdf has not run, docUrl is empty and URL throws, which the catch
                    // below turns into a toast.
                    val url = URL(docUrl)
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        connection.connect()
                        // Every download reuses the same name, so a repeat overwrites the earlier
                        // cached file.
                        val outFile = File(context.cacheDir, getFileName() + ".pdf")
                        // For error status codes, HttpURLConnection throws an IOException when
                        // inputStream is read, and that also lands in the catch.
                        connection.inputStream.use { input ->
                            FileOutputStream(outFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        outFile
                    } finally {
                        connection.disconnect()
                    }
                }
                downloadedFile = file
                // This runs on the main thread, because lifecycleScope launches on the main
                // dispatcher.
                shareFile(file)
            } catch (e: Exception) {
                Toast.makeText(context, "Erro ao baixar o arquivo: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun shareFile(file: File) {
        val context = context ?: return
        // The authority must match the provider declared for this package, and getUriForFile
        // throws IllegalArgumentException for a file outside the provider's configured paths; the
        // caller's catch reports that failure.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // This flag lets the receiving app read the content URI without any storage
            // permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val shareDialogTitle = requireArguments().getString("shareDialogTitle") ?: "Compartilhar documento"
        startActivity(Intent.createChooser(intent, shareDialogTitle))
    }

    protected open fun getFileName(): String {
        return requireArguments().getString("pdfFileName") ?: "Comprovante"
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected fun setupWebView() {
        val webSettings = getWebView().settings
        webSettings.javaScriptEnabled = true
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
    }

    fun showPdf(url: String) {
        val baseUrl = "http://backend.example:8888/4.0/app-ws/rest/"
        // Keeps only the scheme, host and port of the service address
        val lastPart = baseUrl.split(Regex("(?<=:8888)")).first()
        // No slash is inserted, so url is expected to start with "/"; for example, "/docs/a.pdf"
        // is appended right after ":8888".
        this.docUrl = "$lastPart$url"
        this.pdfUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=${this.docUrl}"
        // The WebView shows the viewer page, while the share action downloads docUrl directly.
        getWebView().loadUrl(pdfUrl)
    }
}
