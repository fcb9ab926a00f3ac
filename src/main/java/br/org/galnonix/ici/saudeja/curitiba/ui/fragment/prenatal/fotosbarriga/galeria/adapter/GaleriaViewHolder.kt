/*
 * Fills one gallery cell. It sets the image height in pixels from a dp value and decodes the
 * item's Base64 text to bytes for Glide to load. It then shows the description and passes image
 * clicks to the adapter's callback.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria.adapter

import android.util.Base64
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentGaleriaFotosBarrigaItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import com.bumptech.glide.Glide

class GaleriaViewHolder(
    private val binding: FragmentGaleriaFotosBarrigaItemBinding,
    private val onImageClick: (ImagemGestante) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ImagemGestante) {
        with(binding) {
            // Item height in dp, chosen from the adapter position
            val offset = if (bindingAdapterPosition == 1 ||
                bindingAdapterPosition == bindingAdapterPosition.takeIf { it > 0 } ?: 0
            ) 150 else 300
            // applyDimension turns dp into pixels using screen density, so at density 2.0, 150 dp
            // becomes 300 px, and toInt drops any fraction.
            imagemGaleria.layoutParams.height =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    offset.toFloat(),
                    root.resources.displayMetrics
                )
                    .toInt()
            val drawableImage = Base64.decode(item.imagem ?: "", Base64.NO_WRAP)

            Glide.with(itemView.context)
                .load(drawableImage)
                .into(imagemGaleria)

            dsImagem.text = item.dsImagem

            // Each bind replaces the earlier listener, so a recycled holder reports the item it
            // currently shows.
            imagemGaleria.setOnClickListener {
                onImageClick(item)
            }
        }
    }
}
