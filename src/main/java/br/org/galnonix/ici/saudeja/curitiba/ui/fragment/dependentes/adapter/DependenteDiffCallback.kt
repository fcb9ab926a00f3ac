/*
 * Tells DiffUtil how two lists of dependents differ: rows are the same item when
 * cdUsuarioDependente matches, and unchanged only when the objects are equal.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

internal class DependenteDiffCallback(
    private val oldList: List<UsuarioDependente>,
    private val newList: List<UsuarioDependente>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition].cdUsuarioDependente == newList[newItemPosition].cdUsuarioDependente

    /**
     * Equality is UsuarioDependente's own equals, so which fields cause a rebind depends on that
     * type.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
}
