/*
 * Shows Mensagem rows inflated from FragmentMensagemItemBinding. Each row is bound by a
 * MensagemViewHolder, which gets the open and delete callbacks and the context used for string
 * formatting.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentMensagemItemBinding
import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem

class MensagemAdapter(
    private val onMensagemClick: (Mensagem) -> Unit,
    private val onDeleteClick: (Mensagem) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<MensagemViewHolder>() {

    /**
     * Assign a new list instead of mutating the current one. The setter diffs the old field
     * against the new value by cdMsgEnviada and then by equality, so an in-place change yields no
     * updates.
     */
    var mensagens: List<Mensagem> = listOf()
        set(value) {
            val result = DiffUtil.calculateDiff(MensagemDiffCallback(field, value))
            result.dispatchUpdatesTo(this)

            field = value
        }

    override fun onBindViewHolder(holder: MensagemViewHolder, position: Int) {
        holder.bind(mensagens[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MensagemViewHolder {
        val binding = FragmentMensagemItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MensagemViewHolder(binding, onMensagemClick, onDeleteClick, context)
    }

    override fun getItemCount(): Int = mensagens.size
}
