/*
 * Binds one document's date, type, health unit and time into the item layout, and wires its more
 * button.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos.adapter

import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentoItemBinding
import br.org.galnonix.ici.saudeja.domain.model.servicos.AtestadoDeclaracaoResponse

class DocumentosViewHolder(
    private val binding: FragmentDocumentoItemBinding,
    private val onMaisClick: (AtestadoDeclaracaoResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AtestadoDeclaracaoResponse) {
        binding.run {
            tvDia.text = item.dsDia
            tvMes.text = item.dsMes
            tvAno.text = item.dsAno
            descricaoDocumento.text = item.tipoDocumento
            nmUnidadeSaude.text = item.dsUnidadeSaude
            horaConsulta.text = item.dsHoraConsulta
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows and not an earlier one.
            btnMais.setOnClickListener { onMaisClick(item) }
        }
    }
}
