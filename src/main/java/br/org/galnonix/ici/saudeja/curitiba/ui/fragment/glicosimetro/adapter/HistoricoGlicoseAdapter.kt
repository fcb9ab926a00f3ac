/*
 * Displays the glucose reading history. Assigning a new list to medicoesGlicose compares it with
 * the current list through HistoricoGlicoseDiffCallback and sends DiffUtil's insert, remove, move
 * and change events to the adapter. Each row is drawn by HistoricoGlicoseViewHolder.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemHistoricoGlicoseBinding
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroResponse

class HistoricoGlicoseAdapter : RecyclerView.Adapter<HistoricoGlicoseViewHolder>() {
    var medicoesGlicose: List<RegistroGlicosimetroResponse> = listOf()
        set(value) {
            val diffCallback = HistoricoGlicoseDiffCallback(field, value)
            // calculateDiff runs synchronously on the thread that assigns the list, so a long list
            // costs time on that thread.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricoGlicoseViewHolder {
        val binding = ItemHistoricoGlicoseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HistoricoGlicoseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoricoGlicoseViewHolder, position: Int) {
        val item = medicoesGlicose[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = medicoesGlicose.size
}
