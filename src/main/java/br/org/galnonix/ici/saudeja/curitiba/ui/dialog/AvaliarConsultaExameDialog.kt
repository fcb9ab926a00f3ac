/*
 * Dialog that shows a completed consultation or exam, an optional message and link, and five
 * tappable stars for rating it. Star taps update the shared score field and redraw the icons. The
 * send button builds a rating object from the item's ids and that score and passes it to the
 * caller's callback.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogAvaliarConsultaAtendimentoBinding
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameRealizado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosAvaliacaoConsultaExame

class AvaliarConsultaExameDialog(
    context: Context,
    private val item: ConsultaExameRealizado,
    private val mensagem: String?,
    private val link: String?,
    private val onEnviarAvaliacaoClick: (DadosAvaliacaoConsultaExame) -> Unit
) : Dialog(context) {

    private val binding = DialogAvaliarConsultaAtendimentoBinding.inflate(LayoutInflater.from(context))
    /**
     * Current score: it starts at 1, setupUI resets it to 1, and star taps set it to a value from
     * 1 to 5.
     */
    private var pontos = 1

    init {
        setContentView(binding.root)
        setCancelable(true)
        setupUI()
    }

    private fun setupUI() {
        with(binding) {
            txtLocalExame.text = item.nomeFantasia
            txtEspecialidadeExame.text = item.especialidade
            txtDataExame.text = item.dataRealizacao
            txtHoraExame.text = item.horaRealizacao
            txtMensagemAvaliacao.text = mensagem ?: ""

            // With a null link the text view keeps its layout text, but the click listener below
            // is still attached; abrirLink then does nothing.
            link?.let {
                val spannableString = SpannableString(it).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                binding.txtLinkAvaliacao.text = spannableString
            }

            binding.txtLinkAvaliacao.setOnClickListener { abrirLink() }
            binding.btnEnviarAvaliacao.setOnClickListener { enviarAvaliacao() }

            val estrelas = listOf(imgEstrela1 to 1, imgEstrela2 to 2, imgEstrela3 to 3, imgEstrela4 to 4, imgEstrela5 to 5)
            // Each star passes its fixed position as the score, so tapping the third star sets
            // pontos to 3.
            estrelas.forEach { (view, rating) -> view.setOnClickListener { definirAvaliacao(rating) } }

            // Starts with one star filled and the button enabled, matching the field's initial
            // value.
            definirAvaliacao(1)
        }
    }

    private fun abrirLink() {
        link?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            context.startActivity(intent)
        }
    }

    private fun definirAvaliacao(pontos: Int) {
        // Qualified because the parameter shadows the field of the same name.
        this@AvaliarConsultaExameDialog.pontos = pontos
        val estrelaHabilitada = R.drawable.ic_star_full_svg
        val estrelaDesabilitada = R.drawable.ic_star_empty_svg

        val estrelas = listOf(binding.imgEstrela1, binding.imgEstrela2, binding.imgEstrela3, binding.imgEstrela4, binding.imgEstrela5)

        estrelas.forEachIndexed { index, imageView ->
            val resourceId = if (pontos >= index + 1) estrelaHabilitada else estrelaDesabilitada
            imageView.setImageDrawable(ContextCompat.getDrawable(context, resourceId))
        }

        binding.btnEnviarAvaliacao.isEnabled = pontos >= 1
    }

    private fun enviarAvaliacao() {
        // Repeats the button's enabled check; the callback receives the item's id, its user id and
        // the score.
        if (pontos >= 1) {
            val dadosAvaliacaoConsultaExame = DadosAvaliacaoConsultaExame(
                idConsultaExame = item.id,
                idUsuario = this.item.idUsuario,
                total = pontos
            )

            onEnviarAvaliacaoClick(dadosAvaliacaoConsultaExame)
        }
    }

}
