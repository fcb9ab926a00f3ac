/*
 * Lists UnidadeUrgencia rows, each bound by a MaternidadeViewHolder that gets this adapter's two
 * click callbacks. Assigning maternidades compares the new list with the current one through
 * MaternidadeDiffCallback and notifies only the changed positions, so replace the list instead of
 * changing it in place.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentUrgenciaObstetricaItemBinding
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

class MaternidadeAdapter(
    private val onEnderecoClick: (UnidadeUrgencia) -> Unit,
    private val onTelefoneClick: (String) -> Unit
) : RecyclerView.Adapter<MaternidadeViewHolder>() {

    var maternidades: List<UnidadeUrgencia> = emptyList()
        set(newValue) {
            // Diffs against field, the list still shown; going from [A, B] to [B, C] gives one
            // removal and one insertion.
            val result = DiffUtil.calculateDiff(MaternidadeDiffCallback(field, newValue))
            field = newValue
            // Runs after the assignment so the binds these notifications trigger read the new
            // list.
            result.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: MaternidadeViewHolder, position: Int) {
        return holder.bind(maternidades[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaternidadeViewHolder {
        return MaternidadeViewHolder(
            FragmentUrgenciaObstetricaItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onEnderecoClick,
            onTelefoneClick
        )
    }

    override fun getItemCount(): Int {
        return maternidades.size
    }
}
