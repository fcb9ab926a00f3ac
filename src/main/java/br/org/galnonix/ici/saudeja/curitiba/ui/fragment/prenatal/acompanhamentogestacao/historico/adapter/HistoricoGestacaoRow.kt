/*
 * Flattens a list of gestation histories into one flat list of rows for the adapter, where each
 * row holds either a title or a single history entry.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.adapter

import br.org.galnonix.ici.saudeja.domain.model.prenatal.HistoricoDeGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ItemHistoricoDeGestacao

data class HistoricoGestacaoRow(
    val titulo: String? = null,
    val itemHistorico: ItemHistoricoDeGestacao? = null
)

/**
 * A null receiver gives an empty list, and null gestations, null titles and null entries add no
 * rows. For example, two titled gestations with 2 and 1 entries give 5 rows.
 */
fun List<HistoricoDeGestacao?>?.mapHistoricoToRows(): List<HistoricoGestacaoRow> {
    val out = ArrayList<HistoricoGestacaoRow>()
    for (h in this ?: emptyList()) {
        if (h == null) continue
        // A title row comes first, followed by one row per item of that gestation
        val dsTituloHistorico = h.dsTituloHistorico
        if (dsTituloHistorico != null) {
            out.add(HistoricoGestacaoRow(titulo = dsTituloHistorico))
        }
        for (it in (h.listaItemHistoricoGestacao ?: emptyList()).filterNotNull()) {
            out.add(HistoricoGestacaoRow(itemHistorico = it))
        }
    }
    return out
}
