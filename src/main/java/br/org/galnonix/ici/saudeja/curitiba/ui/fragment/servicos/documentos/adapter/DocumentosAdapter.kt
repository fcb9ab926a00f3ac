/*
 * Lists documents in a RecyclerView, with one DocumentosViewHolder per item, and forwards each
 * item's more button click to onMaisClick.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentoItemBinding
import br.org.galnonix.ici.saudeja.domain.model.servicos.AtestadoDeclaracaoResponse

class DocumentosAdapter(
    private val onMaisClick: (AtestadoDeclaracaoResponse) -> Unit
) : RecyclerView.Adapter<DocumentosViewHolder>() {
    var documentos = emptyList<AtestadoDeclaracaoResponse>()
        set(value) {
            // The diff must be computed against the old list before field is replaced. For
            // example, old [A, B] and new [B], matched by cdAtendimento, yield one removal at
            // position 0.
            val diff = DiffUtil.calculateDiff(AgendaDocumentosCallback(field, value))
            field = value
            // Dispatched after the assignment so the notified positions are rebound from the new
            // list.
            diff.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: DocumentosViewHolder, position: Int) {
        holder.bind(documentos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentosViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentosViewHolder(FragmentDocumentoItemBinding.inflate(inflater, parent, false), onMaisClick)
    }

    override fun getItemCount() = documentos.size
}
