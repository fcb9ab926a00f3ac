/*
 * Lists UnidadeUrgencia rows in MaternidadeNaoCadastradaViewHolder items and reports a tap on a
 * whole row through onHospitalClicked. Assigning unidadesList compares it with the current list
 * through MaternidadeNaoCadastradaDiffCallback, which matches rows by nmUnidade, and notifies only
 * the changed positions.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentUrgenciaObstetricaItem2Binding
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

class MaternidadeNaoCadastradaAdapter(
    private val onHospitalClicked: (UnidadeUrgencia) -> Unit
) : RecyclerView.Adapter<MaternidadeNaoCadastradaViewHolder>() {

    var unidadesList: List<UnidadeUrgencia> = emptyList()
        set(newValue) {
            // Reads field before it is replaced, so the diff compares the list on screen with the
            // new one.
            val result = DiffUtil.calculateDiff(MaternidadeNaoCadastradaDiffCallback(field, newValue))
            field = newValue
            result.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: MaternidadeNaoCadastradaViewHolder, position: Int) {
        val unidade = unidadesList[position]
        holder.bind(unidade)
        // The listener is set again on every bind because a recycled view would otherwise still
        // report the previous row's unit.
        holder.itemView.setOnClickListener {
            onHospitalClicked.invoke(unidade)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MaternidadeNaoCadastradaViewHolder {
        return MaternidadeNaoCadastradaViewHolder(
            FragmentUrgenciaObstetricaItem2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return unidadesList.size
    }
}
