/*
 * Holds the trailing button row. bind sets a click listener that invokes the callback passed in,
 * which the adapter supplies from its own constructor.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.adapter

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoContracoesBtnBinding


class LoadMoreViewHolder(
    private val binding: FragmentHistoricoContracoesBtnBinding,
    private val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.getRoot()) {

    fun bind() {
        binding.tvHistoricoContracoes.setOnClickListener {
            onClick.invoke()
        }
    }
}
