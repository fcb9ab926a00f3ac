/*
 * Fills one dependent row with a document number, name, formatted birth date and rounded photo,
 * and wires the unlink button to report this row's dependent.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adapter

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDependenteItemBinding
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

class DependenteViewHolder(
    private val binding: FragmentDependenteItemBinding,
    private val onClickDesvincular: (UsuarioDependente) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    @Suppress("LongMethod")
    fun bind(dependente: UsuarioDependente) {
        // CPF takes priority and is shown masked; the SUS card number appears as is only when
        // there is no CPF, and the text is empty when neither has a value.
        binding.nrCpfSus.text =
            when {
                StringUtil.temValor(dependente.nrCpfDependente) ->
                    StringUtil.mascaraCpf(
                        dependente.nrCpfDependente,
                    )

                StringUtil.temValor(dependente.nrCartaoSusDependente) ->
                    dependente.nrCartaoSusDependente
                else -> ""
            }
        binding.nmUsuarioDependente.text = dependente.nmUsuarioDependente
        binding.dtNascimento.text = UtilDateFormat.getData(dependente.dtNascimentoDependente)
        // Cleared first so a recycled row does not keep the previous dependent's photo when this
        // image is missing or yields no bitmap.
        binding.foto.setImageDrawable(null)
        AppUtil.getRoundedFotoFromBase64(dependente.imgFotoUsuarioDependente)
            ?.let {
                binding.foto.setImageBitmap(it)
            }
        binding.desvincular.setOnClickListener {
            onClickDesvincular.invoke(dependente)
        }
    }
}
