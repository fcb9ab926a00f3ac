/*
 * Renders each DeficienciaResponse as a rounded, clickable TextView chip built in code, and lets
 * the user toggle any number of them. Selection lives in selectedIds, keyed by cdDeficiencia
 * rather than by position. Each tap flips that id, repaints the chip through updateChipAppearance
 * and reports the whole selection to onSelectionChanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciaResponse

class DeficienciaAdapter(
    private val list: List<DeficienciaResponse>,
    private val onSelectionChanged: (List<Int>) -> Unit
) :
    RecyclerView.Adapter<DeficienciaAdapter.DeficienciaViewHolder>() {

    /**
     * This is an insertion-ordered set, so the list given to onSelectionChanged follows tap order.
     * Items that share a cdDeficiencia also share one selection state.
     */
    private val selectedIds = mutableSetOf<Int>()

    inner class DeficienciaViewHolder(val chipView: TextView) :
        RecyclerView.ViewHolder(chipView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeficienciaViewHolder {
        val context = parent.context
        val chip = TextView(context).apply {
            setPadding(32, 16, 32, 16)
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.branco))

            // This is a placeholder look only, because onBindViewHolder at once replaces the text
            // color and background through updateChipAppearance.
            background = createChipBackground(
                colorFill = ContextCompat.getColor(context, R.color.gelo_chip_deficiencia),
                colorStroke = ContextCompat.getColor(context, R.color.azul_pressed_button),
            )

            isClickable = true
            isFocusable = true

            val params = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(8, 8, 8, 8)
            }
            layoutParams = params
        }
        return DeficienciaViewHolder(chip)
    }

    override fun onBindViewHolder(holder: DeficienciaViewHolder, position: Int) {
        val item = list[position]
        val context = holder.chipView.context

        holder.chipView.text = item.dsDeficiencia

        // The look is recomputed from selectedIds on every bind, so a recycled view never keeps
        // the previous item's selected state.
        val isSelected = selectedIds.contains(item.cdDeficiencia)
        updateChipAppearance(holder.chipView, isSelected)

        // The listener is replaced on each bind and captures this item, so a toggle always targets
        // the row the view now shows.
        holder.chipView.setOnClickListener {
            if (selectedIds.contains(item.cdDeficiencia)) {
                selectedIds.remove(item.cdDeficiencia)
            } else {
                selectedIds.add(item.cdDeficiencia)
            }

            updateChipAppearance(holder.chipView, selectedIds.contains(item.cdDeficiencia))
            // toList passes a snapshot, so later taps don't change a list the callback already
            // holds. Deselecting the last chip sends an empty list.
            onSelectionChanged(selectedIds.toList())
        }
    }

    private fun createChipBackground(colorFill: Int, colorStroke: Int): GradientDrawable {
        // Each call makes a new drawable, so chips never share mutable background state. The
        // radius of 50 and the stroke width of 3 are in pixels.
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 50f // arredondado tipo chip
            setColor(colorFill)
            setStroke(3, colorStroke)
        }
    }

    private fun updateChipAppearance(view: TextView, isSelected: Boolean) {
        val context = view.context
        val textColor: Int
        val fillColor: Int

        // A selected chip gets a fill equal to its stroke color and gelo_chip_deficiencia text. An
        // unselected chip gets an azul_secretaria fill and branco text.
        if (isSelected) {
            fillColor = ContextCompat.getColor(context, R.color.azul_pressed_button)
            textColor = ContextCompat.getColor(context, R.color.gelo_chip_deficiencia)
        } else {
            fillColor = ContextCompat.getColor(context, R.color.azul_secretaria)
            textColor = ContextCompat.getColor(context, R.color.branco)
        }

        view.setTextColor(textColor)
        view.background = createChipBackground(
            colorFill = fillColor,
            colorStroke = ContextCompat.getColor(context, R.color.azul_pressed_button)
        )
    }

    override fun getItemCount() = list.size


}
