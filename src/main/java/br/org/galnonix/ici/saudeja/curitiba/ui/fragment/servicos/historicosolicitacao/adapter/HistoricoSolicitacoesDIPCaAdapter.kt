/*
 * A RecyclerView adapter that draws one row per CarteirinhaDIPCaResponse in the list last given to
 * setSolicitacoes, copying five of its text fields into the row's views unchanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemHistoricoDipcaBinding
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarteirinhaDIPCaResponse

/**
 * The DIPCa card requests of one user, one row each: who, CPF, birth date, when it was asked and
 * its situation.
 */
class HistoricoSolicitacoesDIPCaAdapter :
    RecyclerView.Adapter<HistoricoSolicitacoesDIPCaAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows appear until setSolicitacoes is called; the list is held by
     * reference.
     */
    private var solicitacoes: List<CarteirinhaDIPCaResponse> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setSolicitacoes(lista: List<CarteirinhaDIPCaResponse>) {
        solicitacoes = lista
        // The whole list is swapped, so every row is rebound; no difference between the old and
        // new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemHistoricoDipcaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(solicitacoes[position])
    }

    override fun getItemCount(): Int = solicitacoes.size

    class ViewHolder(private val binding: ItemHistoricoDipcaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(solicitacao: CarteirinhaDIPCaResponse) {
            binding.nmUsuario.text = solicitacao.nmUsuario
            binding.nrCpfSus.text = solicitacao.cpf
            binding.dtNascimento.text = solicitacao.dtNascimento
            binding.txtSolicitacao.text = solicitacao.dtSolicitacao
            // Values are shown unformatted; a null field leaves its view empty.
            binding.btnStatus.text = solicitacao.dsSituacao
        }
    }
}
