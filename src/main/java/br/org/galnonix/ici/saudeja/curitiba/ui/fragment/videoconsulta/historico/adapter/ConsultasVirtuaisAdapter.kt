/*
 * Shows the video consultation history as a RecyclerView list. Assigning a new list to `consultas`
 * computes the differences against the current list and sends only the changed rows to the
 * RecyclerView. Each row gets a `ConsultasVirtuaisViewHolder` bound to one
 * `AtendimentoVideoChamada`. The click callback passed to the constructor goes to every holder, so
 * the screen that owns the adapter handles the download action.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentConsultasVirtuaisItemBinding
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada

class ConsultasVirtuaisAdapter(
    private val onConsultaClick: (AtendimentoVideoChamada) -> Unit): RecyclerView.Adapter<ConsultasVirtuaisViewHolder>()  {

    /**
     * Replacing the list is the only way rows are updated; changing items inside the current list
     * sends no notification.
     */
    var consultas: List<AtendimentoVideoChamada> = listOf()
        set(value) {
            // The diff has to run before `field` is overwritten, because it needs the old list to
            // compare against. It runs on the calling thread.
            val diffResult = DiffUtil.calculateDiff(
                ConsultasVirtuaisDiffCallback(
                    oldList = field,
                    newList = value)
            )
            // The new list is stored before dispatching, so rebinds triggered by the notifications
            // read the new items in `onBindViewHolder`.
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: ConsultasVirtuaisViewHolder, position: Int) {
        holder.bind(consultas[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultasVirtuaisViewHolder {
        return ConsultasVirtuaisViewHolder(
            binding = FragmentConsultasVirtuaisItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false),
            onConsultaClick
        )
    }

    override fun getItemCount(): Int = consultas.size

}
