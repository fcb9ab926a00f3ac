/*
 * Fills one item view with a unit's name, address and phone; tapping the address area passes the
 * unit to onEnderecoClick, and tapping the phone icon passes its phone to onTelefoneClick.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.adapter

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentUrgenciaObstetricaItemBinding
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

class MaternidadeViewHolder(
    private val binding: FragmentUrgenciaObstetricaItemBinding,
    private val onEnderecoClick: (UnidadeUrgencia) -> Unit,
    private val onTelefoneClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UnidadeUrgencia) {
        with(binding) {
            nomeMaternidade.text = item.nmUnidade
            enderecoMaternidade.text = item.dsEndereco
            telefoneMaternidade.text = item.dsTelefone
            layoutEndereco.setOnClickListener { onEnderecoClick.invoke(item) }
            // A null dsTelefone is passed on as an empty string, since the callback takes a
            // non-null String.
            ivTelefone.setOnClickListener { onTelefoneClick.invoke(item.dsTelefone.orEmpty()) }
        }
    }
}
