/*
 * Lists laboratory exams in a RecyclerView, using view binding for each row. Assigning exames
 * diffs the old list against the new one by nrOs through ExamesDiffCallback and dispatches the
 * changes. Each created holder receives onDownloadClick and calls it with the exam it has bound.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentExamesRealizadosItemBinding
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ExameLaboratorio

class ExamesAdapter(
    private val onDownloadClick: (ExameLaboratorio) -> Unit,
) : RecyclerView.Adapter<ExamesViewHolder>() {

    var exames: List<ExameLaboratorio> = listOf()
        set(value) {
            val diffUtilCallback = ExamesDiffCallback(exames, value)
            val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
            // The field is updated before the changes are dispatched, so any rebind triggered by
            // the notifications already reads the new list at its position.
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: ExamesViewHolder, position: Int) {
        holder.bind(exames[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamesViewHolder {
        return ExamesViewHolder(
            FragmentExamesRealizadosItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onDownloadClick
        )
    }

    override fun getItemCount(): Int {
        return exames.size
    }

}
