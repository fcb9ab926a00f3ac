/*
 * Draws one question row. The question text is always shown; an expanded item also gets a turned
 * arrow, a colored card and its HTML answer in a web view. A click reports the row's current
 * adapter position back to the adapter, which flips the flag and rebinds the row.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes.adapter

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDuvidasFrequentesItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.DuvidasFrequentes

class DuvidasFrequentesViewHolder(
    private val binding: FragmentDuvidasFrequentesItemBinding,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(duvida: DuvidasFrequentes) {
        with(binding) {
            tvPergunta.text = duvida.dsPergunta
            // The arrow is turned 180 degrees so it points the other way while the row is open.
            seta.rotation = if (duvida.isExpanded) {
                180.0f} else {
                0.0f
            }

            tvResposta.visibility = if (duvida.isExpanded) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // HTML is loaded only while the row is open; a collapsed row keeps any earlier content
            // but hides it.
            if (duvida.isExpanded) {
                tvResposta.getSettings().setLayoutAlgorithm(
                    WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                )
                tvResposta.loadDataWithBaseURL(null, duvida.dsResposta, "text/html", "UTF-8", null);
                tvResposta.setBackgroundColor(Color.WHITE)
            }

            cvPergunta.setCardBackgroundColor(
                if (duvida.isExpanded){
                    Color.parseColor("#2db8c5")
                }else Color.WHITE
            )

            cvPergunta.setOnClickListener {
                onItemClick(bindingAdapterPosition)
            }
        }
    }
}
