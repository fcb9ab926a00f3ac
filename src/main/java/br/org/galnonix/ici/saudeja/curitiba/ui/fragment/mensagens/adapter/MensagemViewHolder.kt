/*
 * Fills one message row with a colored marker, title, subject, send date and representative
 * letter. The text stays bold while the message is unread, and the row also gets handlers for
 * opening and deleting.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentMensagemItemBinding
import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem

class MensagemViewHolder(
    private val binding: FragmentMensagemItemBinding,
    private val onMensagemClick: (Mensagem) -> Unit,
    private val onDeleteClick: (Mensagem) -> Unit,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mensagem: Mensagem) {
        val drawable = binding.dsCor.background as GradientDrawable

        // If Color.parseColor throws on an unparseable string, the color falls back to gray. A
        // null dsCor skips both steps, so the shared background keeps its last color, which may
        // come from a previously bound message.
        try {
            mensagem.dsCor?.let {
                drawable.setColor(Color.parseColor(it))
            }
        } catch (e: Exception) {
            drawable.setColor(Color.GRAY)
        }

        binding.dsTitulo.text = mensagem.dsTitulo
        // msgFoiLida != true treats null as unread, so both null and false give bold text.
        binding.dsTitulo.setTypeface(null, if (mensagem.msgFoiLida != true) Typeface.BOLD else Typeface.NORMAL)
        binding.dsDescMensagem.text = mensagem.dsAssunto
        binding.dsDescMensagem.setTypeface(null, if (mensagem.msgFoiLida != true) Typeface.BOLD else Typeface.NORMAL)
        binding.dtRecebimento.text = context.getString(R.string.dt_envio_mensagem_item_lista, mensagem.dtEnvioMensagem)
        binding.dtRecebimento.setTypeface(null, if (mensagem.msgFoiLida != true) Typeface.BOLD else Typeface.NORMAL)
        binding.dsLetraRepresentacao.text = mensagem.dsLetraRepresentacao

        // The listeners are reset on each bind and capture this message, so a recycled row reports
        // the item it now shows.
        binding.layoutItemMensagem.setOnClickListener {
            onMensagemClick(mensagem)
        }

        binding.btnCancelar.setOnClickListener {
            onDeleteClick(mensagem)
        }
    }
}
