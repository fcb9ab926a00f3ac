/*
 * Holds one view holder per VacinaAdapter row layout. The upcoming and overdue holders fill text
 * fields from a Vacina and hide the detail text on each bind. Their icon then toggles that text
 * and swaps its own image to match. The applied holder widens its card to the screen and builds a
 * nested DosesVacinaAdapter for the group's doses. On click, it passes the nested list, the expand
 * button and its current adapter position to onExpandirClick.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.adapter

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentProximasVacinasItemBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVacinasAplicadasItemBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVacinasAtrasoItemBinding
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.Vacina
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.VacinaAplicadas

sealed class VacinaViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class Proximas(
        private val binding: FragmentProximasVacinasItemBinding
    ) : VacinaViewHolder(binding.root) {
        fun bind(vacina: Vacina) {
            binding.apply {
                nmVacina.text = vacina.dsVacina
                nmDose.text = vacina.dsNrDose
                dtDiaVacina.text = vacina.dsDia
                dtMesVacina.text = vacina.dsMes
                dtAnoVacina.text = vacina.dsAno
                txtDetalheVacina.text = vacina.dsVacinaInformativo
                // The detail text and the icon are reset on each bind, because a recycled holder
                // may still show the open state of an earlier row.
                txtDetalheVacina.visibility = View.GONE
                imgIconeVacina.setImageResource(R.drawable.ic_detalhe_vacina_inativo)

                imgIconeVacina.setOnClickListener { view ->
                    txtDetalheVacina.toggleVisibility()
                    // Visibility is read after the toggle, so the active icon appears exactly when
                    // the detail text is shown.
                    imgIconeVacina.setImageResource(if (txtDetalheVacina.visibility == View.VISIBLE) R.drawable.ic_detalhe_vacina_active else R.drawable.ic_detalhe_vacina_inativo)
                }
            }
        }
    }

    class Atraso(
        private val binding: FragmentVacinasAtrasoItemBinding
   ) : VacinaViewHolder(binding.root) {
        fun bind(vacina: Vacina) {
            binding.apply {
                nmVacina.text = vacina.dsVacina
                nmDose.text = vacina.dsNrDose
                dtAplicacao.text = vacina.dsDtAplicacao
                txtDetalheVacina.text = vacina.dsVacinaInformativo
                txtDetalheVacina.visibility = View.GONE
                // Overdue rows show the error icon while collapsed and switch to the expand icon
                // when the detail is open.
                imgIconeVacina.setImageResource(R.drawable.ic_detalhe_vacina_error)

                imgIconeVacina.setOnClickListener { view ->
                    txtDetalheVacina.toggleVisibility()
                    imgIconeVacina.setImageResource(if (txtDetalheVacina.visibility == View.VISIBLE) R.drawable.ic_detalhe_vacina_expand else R.drawable.ic_detalhe_vacina_error)
                }
            }
        }
    }

    class Aplicadas(
        private val binding: FragmentVacinasAplicadasItemBinding,
        private val onExpandirClick: ((RecyclerView, FrameLayout, Int) -> Unit)
    ) : VacinaViewHolder(binding.root) {

        fun bind(vacina: VacinaAplicadas) =

            with(binding) {

                nmVacina.text = vacina.dsVacina
                txtDetalheVacina.text = vacina.dsVacinaInformativo

                val displayMetrics = root.context.resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                // For example, a screen 1080 px wide gives a card 972 px wide.
                val cardWidth = (screenWidth * 0.90).toInt()
                cardVacina.layoutParams.width = cardWidth

                // When listaVacina is null, the nested list is emptied and the expand listener
                // removed, so nothing from an earlier bind remains.
                listaVacinasDetalhe.adapter = null
                btnExpandir.setOnClickListener(null)
                vacina.listaVacina?.let { vacinaList ->
                    val dosesVacinaAdapter = DosesVacinaAdapter()
                    listaVacinasDetalhe.layoutManager = LinearLayoutManager(binding.root.context)
                    listaVacinasDetalhe.adapter = dosesVacinaAdapter
                    dosesVacinaAdapter.dosesVacina = vacinaList

                    btnExpandir.setOnClickListener {
                        // bindingAdapterPosition is read when the click happens, so it reflects
                        // the row's current place in the list, or RecyclerView.NO_POSITION if the
                        // row has been removed.
                        onExpandirClick(listaVacinasDetalhe, btnExpandir, bindingAdapterPosition)
                    }
                }
            }
    }
}
