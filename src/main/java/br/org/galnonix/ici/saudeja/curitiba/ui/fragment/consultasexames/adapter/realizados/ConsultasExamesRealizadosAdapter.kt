/*
 * Lists past appointments and exams in a RecyclerView, following the same pattern as the scheduled
 * list. Assigning consultasExames diffs the old and new lists with
 * ConsultasExamesRealizadosDiffCallback and dispatches the resulting notifications. Each row is a
 * ConsultasExamesRealizadosViewHolder bound to one ConsultaExameRealizado, and the single
 * onAvaliarClick callback is passed to every holder.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.realizados

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemConsultaExameRealizadoBinding
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameRealizado

class ConsultasExamesRealizadosAdapter(
    private val onAvaliarClick: (ConsultaExameRealizado) -> Unit
) : RecyclerView.Adapter<ConsultasExamesRealizadosViewHolder>() {

    var consultasExames: List<ConsultaExameRealizado> = listOf()
        set(value) {
            // The callback is built from field before field is reassigned, so the diff compares
            // the list still shown with the incoming one.
            val callback = ConsultasExamesRealizadosDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(callback)
            diffResult.dispatchUpdatesTo(this)
            field = value
        }

    override fun onBindViewHolder(holder: ConsultasExamesRealizadosViewHolder, position: Int) {
        holder.bind(consultasExames[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConsultasExamesRealizadosViewHolder {
        val binding = ItemConsultaExameRealizadoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ConsultasExamesRealizadosViewHolder(binding, onAvaliarClick)
    }

    override fun getItemCount(): Int = consultasExames.size
}
