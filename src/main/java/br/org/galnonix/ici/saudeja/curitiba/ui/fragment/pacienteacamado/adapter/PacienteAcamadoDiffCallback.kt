/*
 * Tells DiffUtil how two UsuarioIdoso lists differ: rows match by cdUsuario and are redrawn only
 * when equals reports a change.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado.adapter

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso

class PacienteAcamadoDiffCallback(
    private val oldList: List<UsuarioIdoso>,
    private val newList: List<UsuarioIdoso>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].cdUsuario == newList[newItemPosition].cdUsuario

    /**
     * A row with the same cdUsuario but unequal data stays in place and is rebound rather than
     * removed and reinserted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
