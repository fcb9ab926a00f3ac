/*
 * Shows FilaEspera entries in a RecyclerView. Setting filaEspera diffs the held list against the
 * new one with ConsultasExamesReseravdosDiffCallback and sends only the resulting insert, remove,
 * move and change notifications. This avoids a full notifyDataSetChanged. Rows are inflated from
 * ItemConsultasExamesReservadosBinding and filled by ConsultasExamesReservadosViewHolder.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.reservados

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemConsultasExamesReservadosBinding
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.FilaEspera

class ConsultasExamesReservadosAdapter() :
    RecyclerView.Adapter<ConsultasExamesReservadosViewHolder>() {
    var filaEspera: List<FilaEspera> = emptyList()
        set(value) {
            // The backing field still holds the previous list here, so the diff runs old against
            // new; calculateDiff runs on the calling thread.
            val diffResult = DiffUtil.calculateDiff(
                ConsultasExamesReseravdosDiffCallback(
                    field,
                    value
                )
            )
            diffResult.dispatchUpdatesTo(this)
            // The new list is stored only after dispatch. Until then, field still refers to the
            // list the diff was built from.
            field = value
        }

    override fun getItemCount(): Int = filaEspera.size

    override fun onBindViewHolder(
        holder: ConsultasExamesReservadosViewHolder,
        position: Int
    ) {
        val consulta = (filaEspera[position])
        holder.bind(consulta)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConsultasExamesReservadosViewHolder {
        val itemBinding =
            ItemConsultasExamesReservadosBinding
                .inflate(
                    LayoutInflater
                        .from(parent.context),
                    parent,
                    false
                )
        // Passing false to inflate leaves attaching the row to RecyclerView; parent only supplies
        // the layout params.
        return ConsultasExamesReservadosViewHolder(itemBinding)
    }
}
