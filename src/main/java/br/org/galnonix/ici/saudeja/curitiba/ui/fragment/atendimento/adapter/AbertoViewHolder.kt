/*
 * Shows one open appointment row. bind copies the item's texts and its rounded user photo into the
 * inflated layout, then decides for each button whether cancel and confirm are shown. A visible
 * button gets a shrunken left icon from ajustarDrawable. It also gets a click listener that passes
 * the item and ListaAgendamentosAdapter's ACAO_CANCELAR or ACAO_CONFIRMAR code to the onAcaoClick
 * callback supplied by the adapter.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoAgendamentoAbertoItemBinding
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda

class AbertoViewHolder(
    private val binding: FragmentAtendimentoAgendamentoAbertoItemBinding,
    private val onAcaoClick: (item: ItemAgenda, acao: Int) -> Unit
) : BaseViewHolder(binding.root) {

    /**
     * Loads drawable id, which must be a BitmapDrawable for the cast, and sets a copy scaled to
     * 45% on each side as the button's left icon. For example, a 100x80 bitmap becomes 45x36, and
     * toInt drops any fraction. It runs on every bind, so each rebind builds a fresh scaled
     * bitmap.
     */
    private fun ajustarDrawable(button: Button, id: Int) {
        val drawableBtCancelar = ContextCompat.getDrawable(
            button.context,
            id
        ) as BitmapDrawable

        val drawableBtCancelarScalled = Bitmap.createScaledBitmap(
            drawableBtCancelar.bitmap,
            (drawableBtCancelar.bitmap.width * 0.45f).toInt(),
            (drawableBtCancelar.bitmap.height * 0.45f).toInt(),
            true
        )

        // Intrinsic bounds make the new drawable take its size from the scaled bitmap, and the
        // top, right and bottom slots are cleared.
        button.setCompoundDrawablesWithIntrinsicBounds(
            BitmapDrawable(button.context.resources, drawableBtCancelarScalled),
            null,
            null,
            null
        )
    }

    override fun bind(agendamento: ItemAgenda) {
        with(binding) {
            nmFantasia.text = agendamento.nmFantasia
            dsSituacaoAgenda.text = agendamento.dsSituacaoAgenda
            dtAgendaData.text = agendamento.dtExibicao
            dtAgendaHora.text = agendamento.hrExibicao

            txtDsInformativo.text = agendamento.dsInformativo
            nmUsuario.text = agendamento.nmUsuario

            // Clears the photo first because holders are recycled. Without this, a row whose item
            // has no photo, or whose conversion returns null, would show the previous row's
            // picture.
            foto.setImageDrawable(null)
            agendamento.imgFotoUsuario?.let {
                val bitmap = AppUtil.getRoundedFotoFromBase64(it)
                bitmap?.let { foto.setImageBitmap(it) }
            }

            // The comparison with true treats null like false, and GONE hides the button without
            // leaving empty space.
            if (agendamento.habilitarBtnCancelar == true) {
                btnCancelar.visibility = View.VISIBLE

                ajustarDrawable(btnCancelar, br.org.galnonix.ici.saudeja.curitiba.R.drawable.ic_cancel)

                // The listener captures this bind's item and is replaced on each bind, so a
                // recycled row reports its current item.
                btnCancelar.setOnClickListener {
                    onAcaoClick(
                        agendamento, ListaAgendamentosAdapter.ACAO_CANCELAR
                    )
                }
            } else {
                btnCancelar.visibility = View.GONE
            }

            if (agendamento.habilitaBtnConfirmar == true) {
                btnConfirmar.visibility = View.VISIBLE

                ajustarDrawable(btnConfirmar, br.org.galnonix.ici.saudeja.curitiba.R.drawable.ic_check)

                btnConfirmar.setOnClickListener {
                    onAcaoClick(
                        agendamento, ListaAgendamentosAdapter.ACAO_CONFIRMAR
                    )
                }
            } else {
                btnConfirmar.visibility = View.GONE
            }
        }
    }

}
