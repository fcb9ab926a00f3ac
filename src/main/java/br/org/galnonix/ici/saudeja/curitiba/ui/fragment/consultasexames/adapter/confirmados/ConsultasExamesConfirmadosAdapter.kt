/*
 * Backs a RecyclerView list of scheduled appointments and exams. The fragment assigns a new list
 * to consultasExames, and the setter diffs it against the current one and dispatches the matching
 * insert, remove, move and change notifications. Each row's view holder is then filled from one
 * ConsultaExameAgendado. The five click callbacks given to the constructor are passed unchanged to
 * every view holder, which invokes them with the item of its row.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.confirmados

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemConsultaExameAgendadoBinding
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameAgendado

class ConsultasExamesConfirmadosAdapter(
    private val onConfirmarClick: (ConsultaExameAgendado) -> Unit,
    private val onNaoConfirmarClick: (ConsultaExameAgendado) -> Unit,
    private val onCancelarClick: (ConsultaExameAgendado) -> Unit,
    private val onPreparoClick: (ConsultaExameAgendado) -> Unit,
    private val onComprovanteClick: (ConsultaExameAgendado) -> Unit
) : RecyclerView.Adapter<ConsultasExamesConfirmadosViewHolder>() {

    var consultasExames: List<ConsultaExameAgendado> = listOf()
        set(value) {
            // The callback must capture the old list from field before field is overwritten;
            // assigning first would diff the new list against itself and report no change at all.
            val callback = ConsultasExamesConfirmadosDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(callback)
            diffResult.dispatchUpdatesTo(this)
            field = value
        }

    override fun onBindViewHolder(holder: ConsultasExamesConfirmadosViewHolder, position: Int) {
        holder.bind(consultasExames[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultasExamesConfirmadosViewHolder {
        val binding = ItemConsultaExameAgendadoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ConsultasExamesConfirmadosViewHolder(
            binding,
            onConfirmarClick,
            onNaoConfirmarClick,
            onCancelarClick,
            onPreparoClick,
            onComprovanteClick
        )
    }

    override fun getItemCount(): Int = consultasExames.size
}
