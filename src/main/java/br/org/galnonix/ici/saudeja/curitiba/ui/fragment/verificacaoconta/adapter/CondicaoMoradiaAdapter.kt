/*
 * Shows each CondicoesMoradia as a RadioButton built in code, labelled with dsCondicao, and keeps
 * a single selected position so only that row is drawn checked. setData replaces the items and
 * redraws every row. A click stores the new position, redraws the old and new rows, then reports
 * the item through onSelected.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.adapter

import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.domain.model.condicoesmoradia.CondicoesMoradia

class CondicaoMoradiaAdapter(
    private val onSelected: (CondicoesMoradia) -> Unit
) : RecyclerView.Adapter<CondicaoMoradiaAdapter.ViewHolder>() {

    private val items = mutableListOf<CondicoesMoradia>()
    /**
     * Starts as NO_POSITION, so no row is checked before the first click.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    inner class ViewHolder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val radio = RadioButton(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(radio)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.radioButton.apply {
            text = item.dsCondicao

            // Set on every bind because a recycled button keeps the checked state of the row it
            // showed before.
            isChecked = (position == selectedPosition)

            setOnClickListener {
                // Redraw both the previously and the newly selected rows
                val prevSelected = selectedPosition
                // Read when the click happens rather than using the bound position, since the
                // holder may have moved since it was bound.
                selectedPosition = holder.bindingAdapterPosition
                notifyItemChanged(prevSelected)
                notifyItemChanged(selectedPosition)
                onSelected.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the contents, then redraws every row.
     */
    fun setData(list: List<CondicoesMoradia>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
