package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.adapter

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoContracoesBtnBinding

import z1.a_2

class LoadMoreViewHolder(
    private val binding: FragmentHistoricoContracoesBtnBinding,
    private val onClick: a_2
) : RecyclerView.E_2(binding.getRoot_2()) {

    fun bind() {
        // The listener is replaced on every bind, so a recycled row keeps a single handler.
        binding.tvHistoricoContracoes.setOnClickListener {
            onClick.invoke()
        }
    }
}
