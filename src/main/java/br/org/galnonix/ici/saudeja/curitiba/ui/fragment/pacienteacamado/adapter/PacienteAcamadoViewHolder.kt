/*
 * Fills one row from a UsuarioIdoso, showing an ID number and the buttons that match its acamado
 * flag, and forwards taps to the adapter's callbacks.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentIdosoItemBinding
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso

class PacienteAcamadoViewHolder(
    private val binding: FragmentIdosoItemBinding,
    private val onClickAcamado: (UsuarioIdoso) -> Unit,
    private val onClickRemoverAcamado: (UsuarioIdoso) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(idoso: UsuarioIdoso) {
        binding.nmUsuarioDependente.text = idoso.nmUsuario
        binding.dtNascimento.text = UtilDateFormat.getData(idoso.dtNascimento)
        binding.txtNomeMae.text = idoso.nmMae
        binding.txtUnidadeSaude.text = idoso.nmFantasia
        // Prefers the masked CPF, falls back to the raw nrCartaoSus, and shows empty text when
        // StringUtil.temValor rejects both.
        binding.nrCpfSus.text = when {
            StringUtil.temValor(idoso.nrCpf) -> StringUtil.mascaraCpf(idoso.nrCpf)
            StringUtil.temValor(idoso.nrCartaoSus) -> idoso.nrCartaoSus
            else -> ""
        }
        // acamado is nullable: null or false shows only btnAcamado, while true shows
        // btnRemoverAcamado and txtUsuarioAcamado instead, so exactly one button is visible.
        binding.btnAcamado.visibility = if (idoso.acamado != true) View.VISIBLE else View.GONE
        binding.btnRemoverAcamado.visibility = if (idoso.acamado == true) View.VISIBLE else View.GONE
        binding.txtUsuarioAcamado.visibility = if (idoso.acamado == true) View.VISIBLE else View.GONE

        // Listeners are reset on every bind so a recycled view passes its current item, not one
        // bound earlier.
        binding.btnAcamado.setOnClickListener { onClickAcamado(idoso) }
        binding.btnRemoverAcamado.setOnClickListener { onClickRemoverAcamado(idoso) }
    }
}
