package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.adapter

import br.org.galnonix.ici.saudeja.domain.model.prenatal.ItemHistoricoDeGestacao

/**
 * A non-null titulo makes this a title row; otherwise itemHistorico fills an item row.
 */
data class HistoricoGestacaoRow(
    val titulo: String? = null,
    val itemHistorico: ItemHistoricoDeGestacao? = null
)
