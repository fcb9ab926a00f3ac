/*
 * Fills one exam row from an ExameLaboratorio and wires its download button to the callback
 * supplied by the adapter.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentExamesRealizadosItemBinding
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ExameLaboratorio

class ExamesViewHolder(
    private val binding: FragmentExamesRealizadosItemBinding,
    private val onDownloadClick: (ExameLaboratorio) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(exame: ExameLaboratorio) {
        binding.apply {
            tvDia.text = exame.dsDia.orEmpty()
            tvMes.text = exame.dsMes
            tvAno.text = exame.dsAno.orEmpty()
            txtLocalExame.text = exame.nmEstabelecimento
            txtTipoExame.text = exame.dsTituloExame
            txtObservacaoExame.text = exame.dsObservacao
            // habilitarDownload is nullable, so only an explicit true shows the button; false or
            // null hides it.
            btnDownloadExame.visibility =
                if (exame.habilitarDownload == true) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a recycled row reports the exam it
            // currently shows.
            btnDownloadExame.setOnClickListener {
                onDownloadClick.invoke(exame)
            }
        }
    }
}
