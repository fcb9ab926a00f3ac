/*
 * Feeds a RecyclerView with scheduled video consultations. Assigning a new list diffs it against
 * the current one and notifies only the rows that changed. Each row is inflated, then bound by a
 * view holder that passes its button click to the supplied callback.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemConsultaVirtualAgendadaBinding
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada

class ConsultaAgendadaAdapter(
    private val onConsultaClick: (AtendimentoVideoChamada) -> Unit
) : RecyclerView.Adapter<ConsultasAgendadasViewHolder>() {
    var consultas: List<AtendimentoVideoChamada> = listOf()
        set(value) {
            // The diff is computed before the field is replaced, because it needs the old list and
            // the new one.
            val diffResult =
                DiffUtil.calculateDiff(
                    ConsultasAgendadasDiffCallback(
                        field,
                        value
                    )
                )
            field = value
            // Dispatching after the assignment means rebinding reads the new list.
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: ConsultasAgendadasViewHolder, position: Int) {
        holder.bind(consultas[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultasAgendadasViewHolder {
        ItemConsultaVirtualAgendadaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also { binding ->
                return ConsultasAgendadasViewHolder(binding, onConsultaClick)
            }
    }

    override fun getItemCount(): Int = consultas.size
}
