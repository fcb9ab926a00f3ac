package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString

import kotlinx.coroutines.flow.FlowCollector

internal class BuscarComprovanteConsultaExameSuccess(private val model: ConsultaAtendimentoViewModel) : FlowCollector<RetornoGenericoString?> {
    override suspend fun emit(value: RetornoGenericoString?) {
        // Status reports success even for a null value; comprovanteConsultaExame is then overwritten with null.
        model._viewState.value = model._viewState.value.copy(
            status = ConsultaAtendimentoStatus.SUCCESS_COMPROVANTE_CONSULTA_EXAME,
            comprovanteConsultaExame = value?.retorno
        )
    }
}
