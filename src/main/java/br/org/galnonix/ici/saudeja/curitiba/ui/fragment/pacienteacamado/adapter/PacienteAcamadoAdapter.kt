/*
 * Shows a list of UsuarioIdoso in a RecyclerView, creating PacienteAcamadoViewHolder rows from
 * FragmentIdosoItemBinding and handing both click callbacks to each row. Assigning idosos diffs
 * the new list against the old one with PacienteAcamadoDiffCallback and dispatches only the
 * changed rows.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentIdosoItemBinding
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso

class PacienteAcamadoAdapter(
    private val onClickAcamado: (UsuarioIdoso) -> Unit,
    private val onClickRemoverAcamado: (UsuarioIdoso) -> Unit
) : RecyclerView.Adapter<PacienteAcamadoViewHolder>() {

    var idosos: List<UsuarioIdoso> = emptyList()
        set(value) {
            // The diff must be built before field is replaced, because idosos still returns the
            // old list at this point.
            val usuariosDiffCallback = PacienteAcamadoDiffCallback(idosos, value)
            val diffResult = DiffUtil.calculateDiff(usuariosDiffCallback)

            field = value

            // Dispatching after the assignment makes any rebinding it triggers read the new list
            // through onBindViewHolder.
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: PacienteAcamadoViewHolder, position: Int) {
        holder.bind(idosos[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PacienteAcamadoViewHolder {
        val binding: FragmentIdosoItemBinding = FragmentIdosoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return PacienteAcamadoViewHolder(binding, onClickAcamado, onClickRemoverAcamado)
    }

    override fun getItemCount(): Int = idosos.size
}
