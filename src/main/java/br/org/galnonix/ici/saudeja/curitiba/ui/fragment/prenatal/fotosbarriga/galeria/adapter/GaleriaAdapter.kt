/*
 * Shows a list of ImagemGestante items as gallery cells. Assigning imagens diffs the old list
 * against the new one with GaleriaDiffCallback, stores the new list and notifies only the
 * positions that changed. Every GaleriaViewHolder it creates gets the same onImageClick callback.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentGaleriaFotosBarrigaItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante

class GaleriaAdapter(private val onImageClick: (ImagemGestante) -> Unit) :
    RecyclerView.Adapter<GaleriaViewHolder>() {
    var imagens: List<ImagemGestante> = emptyList()
        set(value) {
            // The diff reads the current field before it is replaced, and calculateDiff runs on
            // the calling thread.
            val diffCallback = GaleriaDiffCallback(imagens, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)

            // The field is set before dispatching so that rebinds caused by the updates read the
            // new list.
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: GaleriaViewHolder, position: Int) {
        holder.bind(imagens[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GaleriaViewHolder {
        val binding = FragmentGaleriaFotosBarrigaItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return GaleriaViewHolder(binding, onImageClick)
    }

    override fun getItemCount(): Int {
        return imagens.size
    }
}
