/*
 * Tells DiffUtil how two document lists differ. An item keeps its identity while its cdAtendimento
 * matches, and it counts as changed when the model's equals fails. This lets DocumentosAdapter
 * dispatch moves and updates instead of rebinding every row.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos.adapter

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.servicos.AtestadoDeclaracaoResponse

class AgendaDocumentosCallback(
    private val oldList: List<AtestadoDeclaracaoResponse>,
    private val newList: List<AtestadoDeclaracaoResponse>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].cdAtendimento == newList[newItemPosition].cdAtendimento

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
