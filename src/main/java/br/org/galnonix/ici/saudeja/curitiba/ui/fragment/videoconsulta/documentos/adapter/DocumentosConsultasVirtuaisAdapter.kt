/*
 * Feeds a list of video-call files into a RecyclerView. Assigning documentos diffs the old list
 * against the new one, stores the new list, then tells the adapter which rows changed. Every view
 * holder it creates gets the same download callback that was passed to the constructor.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentosConsultasVirtuaisItemBinding
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada

class DocumentosConsultasVirtuaisAdapter(private val onDownloadClick: (ArquivoVideoChamada) -> Unit) :
    RecyclerView.Adapter<DocumentosConsultasVirtuaisViewHolder>(){

    var documentos: List<ArquivoVideoChamada> = listOf()
        set(value) {
            // The diff must be computed before field is replaced, because the callback reads the
            // old list. Dispatching after the assignment lets any rebind read the new items.
            val diff = DiffUtil.calculateDiff(
                DocumentosConsultasVirtuaisDiffCallback(field, value)
            )
            field = value
            diff.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: DocumentosConsultasVirtuaisViewHolder, position: Int) {
        holder.bind(documentos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentosConsultasVirtuaisViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FragmentDocumentosConsultasVirtuaisItemBinding.inflate(inflater, parent, false)

        return DocumentosConsultasVirtuaisViewHolder(binding, onDownloadClick)
    }

    override fun getItemCount(): Int {
        return documentos.count()
    }
}
