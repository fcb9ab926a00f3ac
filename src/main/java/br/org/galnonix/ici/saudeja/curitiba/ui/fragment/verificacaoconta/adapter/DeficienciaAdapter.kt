/*
 * Shows each Deficiencias as a CheckBox built in code, labelled with dsDeficiencia, and reports
 * every check or uncheck through onCheckedChange together with its item. The adapter itself keeps
 * no checked state, so each bind draws the box unchecked. setData replaces the items and redraws
 * every row.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.adapter

import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.domain.model.deficiencias.Deficiencias

class DeficienciaAdapter(
    private val onCheckedChange: (Deficiencias, Boolean) -> Unit
) : RecyclerView.Adapter<DeficienciaAdapter.ViewHolder>() {

    private val items = mutableListOf<Deficiencias>()

    inner class ViewHolder(
        val checkBox: CheckBox
    ) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val checkBox = CheckBox(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(checkBox)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = items[position]

        holder.checkBox.apply {
            text = item.dsDeficiencia
            // The listener is removed before resetting the box, so the reset on a recycled holder
            // does not fire the callback for the item it showed before.
            setOnCheckedChangeListener(null)
            isChecked = false
            // Attached last, so only user changes after binding reach onCheckedChange.
            setOnCheckedChangeListener { _, isChecked ->
                onCheckedChange.invoke(item, isChecked)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(list: List<Deficiencias>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
