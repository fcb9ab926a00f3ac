/*
 * Keeps a RecyclerView of dependents in step with a list: assigning dependentes diffs the old and
 * new lists through DependenteDiffCallback and sends only the changes, and each row is a
 * DependenteViewHolder that receives the unlink callback given to the adapter.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDependenteItemBinding
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

internal class DependenteAdapter(
    private val onClickDesvincular: (UsuarioDependente) -> Unit,
) : RecyclerView.Adapter<DependenteViewHolder>() {
    var dependentes: List<UsuarioDependente> = listOf()
        set(newList) {
            // calculateDiff runs synchronously on the calling thread and must read field before it
            // is replaced, since field still holds the old list here.
            val diffResult =
                DiffUtil.calculateDiff(
                    DependenteDiffCallback(field, newList),
                )
            // Assigned before dispatching because the notifications make RecyclerView rebind rows,
            // and onBindViewHolder reads dependentes.
            field = newList
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(
        holder: DependenteViewHolder,
        position: Int,
    ) {
        val dependente = dependentes[position]
        holder.bind(dependente)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DependenteViewHolder {
        val binding =
            FragmentDependenteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return DependenteViewHolder(
            binding = binding,
            onClickDesvincular = onClickDesvincular,
        )
    }

    override fun getItemCount(): Int = dependentes.size
}
