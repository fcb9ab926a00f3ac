/*
 * Fills one document row from an ArquivoVideoChamada. The day, month, year and name texts show
 * empty when null, and the observation line is shown only when it has non-blank text. The download
 * button hands the bound item to the callback.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentosConsultasVirtuaisItemBinding
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada

class DocumentosConsultasVirtuaisViewHolder(
    private val binding: FragmentDocumentosConsultasVirtuaisItemBinding,
    private val onDownloadClick: (ArquivoVideoChamada) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(documento: ArquivoVideoChamada){
        binding.tvDia.text = documento.dsDia ?: ""
        binding.tvMes.text = documento.dsMes ?: ""
        binding.tvAno.text = documento.dsAno ?: ""

        binding.txtTipoExame.text = documento.nmDocumento ?: ""

        documento.run {
            // Both branches set visibility because holders are reused. Without the GONE branch, a
            // row bound after one with an observation would keep showing it.
            if (!dsObservacao.isNullOrBlank()) {
                binding.txtObservacao.visibility = View.VISIBLE
                binding.txtObservacao.text = documento.dsObservacao
            }
            else {
                binding.txtObservacao.visibility = View.GONE
            }
        }

        binding.btnDownload.setOnClickListener {
            onDownloadClick.invoke(documento)
        }

    }
}
