/*
 * Feeds a RecyclerView with ItemAgenda rows, using one holder kind for the whole list based on
 * tipo, and forwards action clicks from open rows to onAcaoClick. Assigning agendamentos diffs the
 * old and new lists with ListaAgendamentosDiffCallback and dispatches only the changed positions.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoAgendamentoAbertoItemBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoAgendamentoItemBinding
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda
import kotlin.collections.emptyList

class ListaAgendamentosAdapter(
    private val tipo: Int,
    private val onAcaoClick: (item: ItemAgenda, acao: Int) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val AGENDAMENTOS_ABERTOS = 1
        const val AGENDAMENTOS_HISTORICO = 2

        const val ACAO_CANCELAR = 1
        const val ACAO_CONFIRMAR = 2
    }

    var agendamentos: List<ItemAgenda> = emptyList()
        set(value) {
            // The diff is computed against the old field before it is replaced. Field is then set
            // before dispatch, so bind calls triggered by the dispatch read the new list.
            val callback = ListaAgendamentosDiffCallback(field, value)
            val result = DiffUtil.calculateDiff(callback)
            field = value
            result.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is ignored. AGENDAMENTOS_ABERTOS gives AbertoViewHolder, and any other tipo,
        // including AGENDAMENTOS_HISTORICO, gives HistoricoViewHolder.
        return when (tipo) {
            AGENDAMENTOS_ABERTOS -> AbertoViewHolder(
                binding = FragmentAtendimentoAgendamentoAbertoItemBinding.inflate(layoutInflater, parent, false),
                onAcaoClick = onAcaoClick
            )
            else -> HistoricoViewHolder(
                binding = FragmentAtendimentoAgendamentoItemBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(agendamentos[position])
    }

    override fun getItemCount(): Int = agendamentos.size
}
