/*
 * Shows a list of urgent-care units in a RecyclerView and reports which unit the user tapped.
 * Assigning a new list compares it with the previous one through UnidadeUrgenciaDiffCallback and
 * sends only the resulting insert, remove, move and change events to the RecyclerView. Each bound
 * row hands its unit to the constructor callback when clicked.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters.common.urgencia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

class UnidadeUrgenciaAdapter (
    private val onHospitalClicked: (UnidadeUrgencia) -> Unit
) : RecyclerView.Adapter<UnidadeUrgenciaViewHolder>() {

    var unidadesUrgenciaList: List<UnidadeUrgencia> = listOf()
        set(value) {
            // The diff is computed on the calling thread, comparing the still-current field with
            // the incoming value.
            val diff = DiffUtil.calculateDiff(UnidadeUrgenciaDiffCallback(field, value))
            diff.dispatchUpdatesTo(this)
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnidadeUrgenciaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hospital_urgencia, parent, false)
        return UnidadeUrgenciaViewHolder(view)
    }

    override fun onBindViewHolder(holder: UnidadeUrgenciaViewHolder, position: Int) {
        val unidade = unidadesUrgenciaList[position]
        holder.bind(unidade)
        // The listener captures this position's unit, so a recycled row rebinds with a fresh
        // listener for its new unit.
        holder.itemView.setOnClickListener {
            onHospitalClicked(unidade)
        }
    }

    override fun getItemCount() = unidadesUrgenciaList.size
}
