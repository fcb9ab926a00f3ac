/*
 * Holds the views of one urgent-care row and fills them from a UnidadeUrgencia. The five TextViews
 * are looked up once, when the holder is created, so bind only sets text and visibility on rows
 * the adapter reuses. Name, hours and address are always written, while description and phone
 * appear only when present.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters.common.urgencia

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

class UnidadeUrgenciaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each ID must exist in the inflated row layout, since a null from findViewById fails at
     * construction when assigned to a non-null TextView.
     */
    private val nomeHospital: TextView = itemView.findViewById(R.id.text_nome_hospital)
    private val horarioAtendimento: TextView = itemView.findViewById(R.id.horario_atendimento)
    private val enderecoHospital: TextView = itemView.findViewById(R.id.endereco_hospital)
    private val descricao: TextView = itemView.findViewById(R.id.descricao)
    private val telefone: TextView = itemView.findViewById(R.id.telefone)

    fun bind(unidade: UnidadeUrgencia) {
        nomeHospital.text = unidade.nmUnidade
        horarioAtendimento.text = unidade.dsAtendimento
        enderecoHospital.text = unidade.dsEndereco
         // VISIBLE is set again on every bind because a reused row may still be GONE from an
         // earlier unit; an empty string is not null and leaves the view visible.
         if (unidade.dsUnidade != null) {
            descricao.text = unidade.dsUnidade
             descricao.visibility = View.VISIBLE
         } else {
             descricao.visibility = View.GONE
         }
         if (unidade.dsTelefone != null) {
            telefone.text = unidade.dsTelefone
             telefone.visibility = View.VISIBLE
         } else {
             telefone.visibility = View.GONE
        }
    }
}
