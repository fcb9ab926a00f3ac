/*
 * Binds one question to a card that expands on tap to show its answer as HTML in a WebView. The
 * arrow's rotation is the only open/closed state: 180 means open and 0 means closed, and each tap
 * reads that value and flips it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro.adapter

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.domain.model.usuario.DuvidasFrequentesCadastro

class DuvidasFrequentesCadastroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val ivSeta: ImageView = itemView.findViewById(R.id.iv_seta)
    private val tvPergunta: TextView = itemView.findViewById(R.id.tv_pergunta)
    private val tvResposta: WebView = itemView.findViewById(R.id.tv_resposta)
    private val cvPergunta: CardView = itemView.findViewById(R.id.cv_pergunta)

    fun bind(duvida: DuvidasFrequentesCadastro) {
        // Every bind resets the row to closed, because a recycled holder may still carry the
        // rotation, visibility and card color of the row it showed before; as a result, expansion
        // is not kept when a row scrolls away and back.
        ivSeta.rotation = 0F
        tvResposta.visibility = View.GONE
        cvPergunta.setCardBackgroundColor(Color.WHITE)

        tvPergunta.text = duvida.dsPergunta

        cvPergunta.setOnClickListener {

            val open = ivSeta.rotation == 180F

            ivSeta.rotation = if (open) 0F else 180F

            if (open) {
                tvResposta.visibility = View.GONE
                cvPergunta.setCardBackgroundColor(Color.WHITE)
            } else {
                tvResposta.visibility = View.VISIBLE
                tvResposta.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                // The answer is loaded only when the card opens, and loaded again each time it is
                // reopened.
                tvResposta.loadDataWithBaseURL(null, duvida.dsResposta, "text/html", "UTF-8", null)
                tvResposta.setBackgroundColor(Color.WHITE)
                cvPergunta.setCardBackgroundColor(Color.parseColor("#2db8c5"))
            }
        }

    }
}
