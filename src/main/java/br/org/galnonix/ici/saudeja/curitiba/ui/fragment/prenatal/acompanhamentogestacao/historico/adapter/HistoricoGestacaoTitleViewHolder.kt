/*
 * Binds a section title row and sets its top margin, so the row at position 0 sits flush at the
 * top while titles at other positions keep the margin from the layout.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.adapter

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoGestacoesTitleBinding

class HistoricoGestacaoTitleViewHolder(
    private val binding: FragmentHistoricoGestacoesTitleBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The top margin read from the layout on the first bind. It stays null until then, or if the
     * root's params are not RecyclerView.LayoutParams.
     */
    private var defaultTopMargin: Int? = null

    fun bind(titulo: String?, position: Int) {
        binding.tvTitulo.text = titulo
        val params = binding.root.layoutParams as? RecyclerView.LayoutParams
        // The margin is captured before any change, so a holder first bound at position 0 still
        // restores the layout's margin when it is reused at another position.
        if (defaultTopMargin == null) defaultTopMargin = params?.topMargin
        if (position == 0) {
            (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                topMargin = 0
                binding.root.layoutParams = this
            }
        } else {
            defaultTopMargin?.let { margin ->
                params?.apply {
                    topMargin = margin
                    binding.root.layoutParams = this
                }
            }
        }
    }
}
