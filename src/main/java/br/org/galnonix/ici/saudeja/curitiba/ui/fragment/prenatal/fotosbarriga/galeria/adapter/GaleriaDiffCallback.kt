/*
 * Tells DiffUtil how two ImagemGestante lists differ. Items count as the same photo when their
 * cdFotoBarriga values match, and a matched item counts as unchanged only if it is equal to its
 * new version.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria.adapter

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante

class GaleriaDiffCallback(
    private val oldList: List<ImagemGestante>,
    private val newList: List<ImagemGestante>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This relies on ImagemGestante equality, and a matched item that fails this check is
        // rebound in place.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].cdFotoBarriga == newList[newItemPosition].cdFotoBarriga
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

}
