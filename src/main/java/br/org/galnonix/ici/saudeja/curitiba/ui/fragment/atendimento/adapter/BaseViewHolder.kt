/*
 * Common parent for the appointment row holders, letting the adapter call bind with an ItemAgenda
 * without knowing the row kind.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda

sealed class BaseViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(agendamento: ItemAgenda)
}
