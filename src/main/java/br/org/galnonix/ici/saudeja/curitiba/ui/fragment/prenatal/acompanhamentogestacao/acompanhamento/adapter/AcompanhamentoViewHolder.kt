/*
 * Draws one ImagemGestacao row. It loads the image from getFullUrl() with Glide, center-cropped,
 * and sets the text. The isExpanded flag selects either 3 or 40 visible lines and hides the "leia
 * mais" link once the row is expanded. A tap on the link is passed back to the adapter's callback
 * with the row's position.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento.adapter

import android.os.Build
import android.text.Layout
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAcompanhamentoGestacaoItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestacao

import com.bumptech.glide.Glide

class AcompanhamentoViewHolder(
    private val binding: FragmentAcompanhamentoGestacaoItemBinding,
    private val onLeiaMaisClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ImagemGestacao) {
        with(binding) {
            Glide.with(root.context)
                .load(item.getFullUrl())
                .centerCrop()
                .into(imagem)
            this.texto.text = item.dsTextoImagem
            // Recycled views switch between states, so both limits are set on every bind.
            // Requesting layout makes the new line limit take effect right away.
            this.texto.maxLines = if (item.isExpanded) 40 else 3
            this.texto.requestLayout()
            tvLeiaMais.visibility = if (item.isExpanded) View.GONE else View.VISIBLE

            // justify do texto
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ) {
                // Inter-word justification is applied on every API level that passes the check,
                // which means from API 26 (O) upward.
                this.texto.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }
            // The position is read when the click happens rather than at bind time, so it reflects
            // any moves made since the row was bound.
            tvLeiaMais.setOnClickListener { onLeiaMaisClick(bindingAdapterPosition) }
        }
    }
}
