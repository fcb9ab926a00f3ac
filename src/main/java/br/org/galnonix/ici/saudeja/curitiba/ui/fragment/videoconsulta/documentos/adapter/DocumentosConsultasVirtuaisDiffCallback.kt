/*
 * Tells DiffUtil how two lists of ArquivoVideoChamada differ. Rows match by cdArquivoVideoChamada,
 * and a matched row is redrawn only when the two objects are not equal.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos.adapter

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada

class DocumentosConsultasVirtuaisDiffCallback(
    private val oldList: List<ArquivoVideoChamada>,
    private val newList: List<ArquivoVideoChamada>
) :
    DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].cdArquivoVideoChamada ==
                newList[newItemPosition].cdArquivoVideoChamada

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Uses the equals of ArquivoVideoChamada, so which fields count as a content change depends on
     * that class.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
