/*
 * Binds one history entry to the shared agenda row layout. It hides the extra button and the
 * address line, and colours the card from the entry's own colour strings or from fixed defaults.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAgendaPreNatalItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AgendaPreNatal

class HistoricoAgendaViewHolder(
    private val binding: FragmentAgendaPreNatalItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private fun applyColors(natal: AgendaPreNatal) {

        // Custom colours apply only when both strings are non-null and non-empty. If either one is
        // missing, every view falls back to the defaults.
        val colorsNotNull = !(natal.dsCorFundo.isNullOrEmpty() ||
                natal.dsCorTexto.isNullOrEmpty())

        if (colorsNotNull) {

            // Color.parseColor throws IllegalArgumentException for a string it does not recognise,
            // so both values must be colour strings it accepts.
            val color = Color.parseColor(natal.dsCorFundo)
            val textColor = Color.parseColor(natal.dsCorTexto)

            binding.cvAgenda.setCardBackgroundColor(color)

            listOf(
                binding.tvDia,
                binding.tvMes,
                binding.tvAno,
                binding.tvLocalEvento,
                binding.tvEnderecoEvento,
                binding.tvDescricaoEvento,
                binding.tvObservacao,
            ).forEach { it.setTextColor(textColor) }

            binding.view.setBackgroundColor(textColor)

        } else {

            // Every view coloured in the custom branch is reset here, because a recycled holder
            // would otherwise keep the previous entry's colours.
            binding.cvAgenda.setCardBackgroundColor(
                Color.WHITE
            )
            binding.tvDia.setTextColor(Color.parseColor("#5B5B5B"))
            binding.tvMes.setTextColor(Color.parseColor("#5B5B5B"))
            binding.tvAno.setTextColor(Color.parseColor("#5B5B5B"))
            binding.tvDescricaoEvento.setTextColor(Color.parseColor("#5B5B5B"))
            binding.tvLocalEvento.setTextColor(Color.parseColor("#9B9B9B"))
            binding.tvEnderecoEvento.setTextColor(Color.parseColor("#9B9B9B"))
            binding.tvObservacao.setTextColor(Color.parseColor("#9B9B9B"))
            binding.view.setBackgroundColor(Color.parseColor("#9B9B9B"))
        }
    }

    fun bind(item: AgendaPreNatal) {
        binding.apply {

            // The shared item layout's extra button is hidden for history rows on every bind.
            btnMais.visibility = View.GONE

            tvEnderecoEvento.visibility = View.GONE

            applyColors(item)

            tvDia.text = item.dsDia
            tvMes.text = item.dsMes
            tvAno.text = item.dsAno

            tvLocalEvento.text = item.nmUnidadeSaude
            tvDescricaoEvento.text = item.dsCompromisso
            tvObservacao.text = item.dsObservacao

        }
    }
}
