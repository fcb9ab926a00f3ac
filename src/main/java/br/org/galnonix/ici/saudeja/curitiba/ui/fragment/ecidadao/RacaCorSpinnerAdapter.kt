/*
 * Supplies RacaCor entries to a spinner and shows each entry's dsRacaCor in a view inflated from
 * spinner_item. The list is set through setData or the courses property, and while it is null
 * getCount reports zero.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.domain.model.racacor.RacaCor

class RacaCorSpinnerAdapter : BaseAdapter() {

    var courses: List<RacaCor>? = null

    override fun getCount(): Int {
        return courses?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return courses!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.spinner_item, parent, false)

        // This cast needs the root view of spinner_item to be a CheckedTextView.
        val text = view as CheckedTextView
        text.text = courses!![position].dsRacaCor
        return view
    }

    fun setData(courses: List<RacaCor>?) {
        this.courses = courses
    }
}
