/*
 * Fills one agenda row from an AgendaPreNatal with the date parts, health unit name, description
 * and observation, and always hides the address line.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAgendaPreNatalItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AgendaPreNatal

class AgendaPreNatalViewHolder(
    private val binding: FragmentAgendaPreNatalItemBinding,
    private val onItemClick: (AgendaPreNatal) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AgendaPreNatal) {
        binding.apply {

            tvDia.text = item.dsDia
            tvMes.text = item.dsMes
            tvAno.text = item.dsAno

            tvLocalEvento.text = item.nmUnidadeSaude
            tvDescricaoEvento.text = item.dsCompromisso
            tvObservacao.text = item.dsObservacao

            tvEnderecoEvento.visibility = View.GONE

            // The listener is set on every bind, so a recycled holder reports the item it
            // currently shows rather than an earlier one.
            cvAgenda.setOnClickListener { onItemClick(item) }
        }
    }
}
