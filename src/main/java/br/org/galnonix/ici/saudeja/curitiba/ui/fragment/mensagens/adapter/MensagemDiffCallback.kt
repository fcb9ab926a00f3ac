package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem

class MensagemDiffCallback(private val oldList: List<Mensagem>, private val newList: List<Mensagem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Row identity is cdMsgEnviada. If it is null on both sides, the two items count as the same
     * row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Verifica se os IDs são iguais (ou outro campo que identifica o item de forma única)
        return oldList[oldItemPosition].cdMsgEnviada == newList[newItemPosition].cdMsgEnviada
    }

    /**
     * Relies on Mensagem's equals. A changed read flag rebinds the row only if equals covers that
     * field.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compara os conteúdos dos itens, geralmente pode ser o próprio objeto
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
