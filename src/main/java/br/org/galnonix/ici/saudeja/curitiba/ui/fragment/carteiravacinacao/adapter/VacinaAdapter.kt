/*
 * Drives one of three vaccine lists, chosen by tipo at construction. tipo decides which row layout
 * and sealed VacinaViewHolder subclass onCreateViewHolder builds, and which list getItemCount
 * counts. The upcoming and overdue rows read vacinas, and the applied rows read vacinasAplicadas.
 * Each list has its own diff callback in its setter. onExpandirClick is handed only to
 * applied-vaccine holders.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentProximasVacinasItemBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVacinasAplicadasItemBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVacinasAtrasoItemBinding
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.Vacina
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.VacinaAplicadas

class VacinaAdapter(
    private val tipo: Int,
    private val onExpandirClick: ((RecyclerView, FrameLayout, Int) -> Unit) = { _, _,_ -> }
) : RecyclerView.Adapter<VacinaViewHolder>() {

    // Stays 0 until the first applied-vaccine view holder is created. It then holds the pixel size
    // of expandable_list_collapsed_height.
    private var collapsedListHeight = 0

    fun getCollapsedListHeight() = collapsedListHeight

    private var layoutDetalheVacinaHeight = 0

    fun getLayoutDetalheVacinaHeight(): Int = layoutDetalheVacinaHeight

    var vacinas: List<Vacina> = emptyList()
        set(value) {
            // The diff is taken against the old field before it is replaced, so RecyclerView gets
            // item-level updates instead of a full refresh.
            val diffCallback = VacinaDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)
            field = value
        }

    var vacinasAplicadas: List<VacinaAplicadas> = emptyList()
        set(value) {
            val diffCallback = VacinaAplicadasDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VacinaViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // A tipo other than the three companion constants throws IllegalArgumentException.
        return when (tipo) {
            PROXIMAS_VACINAS -> {
                val binding = FragmentProximasVacinasItemBinding.inflate(inflater, parent, false)
                VacinaViewHolder.Proximas(binding)
            }
            VACINAS_ATRASO -> {
                val binding = FragmentVacinasAtrasoItemBinding.inflate(inflater, parent, false)
                VacinaViewHolder.Atraso(binding)
            }
            VACINAS_APLICADAS -> {
                val binding = FragmentVacinasAplicadasItemBinding.inflate(inflater, parent, false)
                collapsedListHeight = parent.context.resources.getDimensionPixelSize(R.dimen.expandable_list_collapsed_height)
                VacinaViewHolder.Aplicadas(binding, onExpandirClick)
            }
            else -> throw IllegalArgumentException("Tipo inválido")
        }
    }

    // Returns the dose count of the applied-vaccine group at index intValue. An index outside the
    // list, or a null listaVacina, gives 0; for example, index 5 on a 3-item list returns 0.
    fun getCountVacinasAplicadas(intValue: Int): Int {
        return vacinasAplicadas.getOrNull(intValue)?.listaVacina?.size ?: 0
    }

    override fun onBindViewHolder(holder: VacinaViewHolder, position: Int) {
        // Every holder was built from tipo, so the list read here is the same one getItemCount
        // counted for this adapter.
        when (holder) {
            is VacinaViewHolder.Proximas -> {
                val categoria = vacinas[position]
                holder.bind(categoria)
            }
            is VacinaViewHolder.Atraso -> {
                val categoria = vacinas[position]
                holder.bind(categoria)
            }
            is VacinaViewHolder.Aplicadas -> {
                val categoria = vacinasAplicadas[position]
                holder.bind(categoria)
            }
        }
    }

    // A tipo outside the constants reports 0 items, so RecyclerView never asks this adapter to
    // create a view holder.
    override fun getItemCount() = when (tipo) {
        PROXIMAS_VACINAS, VACINAS_ATRASO -> vacinas.size
        VACINAS_APLICADAS -> vacinasAplicadas.size
        else -> 0
    }

    companion object {
        const val PROXIMAS_VACINAS = 1
        const val VACINAS_ATRASO = 2
        const val VACINAS_APLICADAS = 3
    }
}
