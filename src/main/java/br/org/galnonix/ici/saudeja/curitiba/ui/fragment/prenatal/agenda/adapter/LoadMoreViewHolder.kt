/*
 * Footer row of the history list. Its bind makes the text view call onClick when tapped, and the
 * adapter passes that callback in as onCarregarMaisClick.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoContracoesBtnBinding

class LoadMoreViewHolder(
    private val binding: FragmentHistoricoContracoesBtnBinding,
    private val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.tvHistoricoContracoes.setOnClickListener { onClick() }
    }
}
