/*
 * Fills one item view with a unit's name, address and phone; the adapter attaches the row click,
 * not this class.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentUrgenciaObstetricaItem2Binding
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

class MaternidadeNaoCadastradaViewHolder(
    private val binding: FragmentUrgenciaObstetricaItem2Binding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(unidade: UnidadeUrgencia) {
        with(binding) {
            nomeHospital.text = unidade.nmUnidade
            enderecoHospital.text = unidade.dsEndereco
            // Both branches set visibility because views are recycled; a null dsTelefone hides a
            // phone view that an earlier row may have shown.
            unidade.dsTelefone?.let {
                telefone.text = it
                telefone.isVisible = true
            } ?: run {
                telefone.isVisible = false
            }
        }
    }
}
