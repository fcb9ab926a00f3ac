/*
 * Lists Pais entries in rows inflated from item_dropdown, showing nmPais in tvNome. Tapping a row
 * passes its Pais to listener. setData replaces the items and redraws every row.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.domain.model.pais.Pais

class PaisesAdapter(
    private val listener: (Pais) -> Unit
) : RecyclerView.Adapter<PaisesAdapter.ViewHolder>() {

    private val dados: MutableList<Pais> = mutableListOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pais = dados[position]
        holder.bind(pais)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dropdown, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dados.size

    fun setData(list: List<Pais>) {
        dados.clear()
        dados.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Inner, so the holder can reach the adapter's listener.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created, not on each bind.
         */
        private val nome: TextView = view.findViewById(R.id.tvNome)

        fun bind(pais: Pais) = with(nome) {
            text = pais.nmPais
            // Set again on each bind, replacing the previous listener, so a recycled row reports
            // the Pais it now shows.
            itemView.setOnClickListener { listener.invoke(pais) }
        }
    }
}
