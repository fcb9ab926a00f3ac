/*
 * Shows the doses of one vaccine in a nested list. Assigning dosesVacina diffs the old list
 * against the new one with DosesVacinaDiffCallback and sends the resulting inserts, removals and
 * changes to RecyclerView. When a row is bound, the view holder gets the row's position and the
 * list size. It uses them to choose the row's label and whether its separator shows.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVacinasAplicadasItemDetalheBinding
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.Vacina

class DosesVacinaAdapter : RecyclerView.Adapter<DosesVacinaAdapter.ViewHolder>() {

    var dosesVacina: List<Vacina> = emptyList()
        set(value) {
            // The diff is built while field still holds the old list, and field is replaced only
            // after the updates are dispatched, so the comparison always runs old against new.
            val diffCallback = DosesVacinaDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DosesVacinaAdapter.ViewHolder {
        val binding = FragmentVacinasAplicadasItemDetalheBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DosesVacinaAdapter.ViewHolder, position: Int) {
        holder.bind(dosesVacina[position], position, dosesVacina.size)
    }

    override fun getItemCount(): Int {
        return  dosesVacina.size
    }

    class ViewHolder(private val binding: FragmentVacinasAplicadasItemDetalheBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(vacina: Vacina, position: Int, tamanhoLista: Int) {
            binding.apply {
                // Only the first row gets the applied-dose label; every later row gets the
                // next-dose label.
                dsDoseAplicada.setText(if (position==0) R.string.indica_vacina_aplicada else R.string.indica_vacina_proxima_dose)
                dsDose.text = vacina.dsNrDose
                dtDose.text = vacina.dsDtAplicacao

                val ultimoItem = position == tamanhoLista - 1
                // With 3 doses, rows 0 and 2 show the separator and row 1 hides it. With a single
                // dose, row 0 is both first and last and its separator stays invisible. INVISIBLE
                // keeps the separator's space, so all rows keep the same height.
                separadorItem.visibility = if ((position == 0 && tamanhoLista > 1) || (position > 0 && ultimoItem)) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }
}
