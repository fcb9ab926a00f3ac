/*
 * Shows a list of frequent questions in a RecyclerView, one card per DuvidasFrequentesCadastro.
 * Assigning duvidasFrequentesList diffs the current list against the new one through
 * DuvidasFrequentesDiffCallback and sends the resulting notifications to this adapter. Rows are
 * inflated from item_duvidas_frequentes_cadastro and filled by the view holder's bind.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.domain.model.usuario.DuvidasFrequentesCadastro

class DuvidasFrequentesCadastroAdapter : RecyclerView.Adapter<DuvidasFrequentesCadastroViewHolder>() {

    var duvidasFrequentesList: List<DuvidasFrequentesCadastro> = listOf()
        set(value) {
            // The diff compares the list still held in the field with the incoming one, so it has
            // to be built before the field is replaced.
            val diffUtilCallback = DuvidasFrequentesDiffCallback(duvidasFrequentesList, value)
            val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
            diffResult.dispatchUpdatesTo(this)
            field = value
        }

    override fun onBindViewHolder(holder: DuvidasFrequentesCadastroViewHolder, position: Int) {
        holder.bind(duvidasFrequentesList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DuvidasFrequentesCadastroViewHolder {
        return DuvidasFrequentesCadastroViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_duvidas_frequentes_cadastro,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return duvidasFrequentesList.size
    }

}
