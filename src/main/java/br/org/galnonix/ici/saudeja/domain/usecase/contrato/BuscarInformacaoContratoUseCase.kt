/*
 * Invokable use case that passes a contract to the repository's information lookup and returns
 * that result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.contrato

import br.org.galnonix.ici.saudeja.domain.model.agendamento.Contrato
import br.org.galnonix.ici.saudeja.domain.repository.contrato.ContratoRepository

class BuscarInformacaoContratoUseCase(private val repository: ContratoRepository) {

    operator fun invoke(contrato: Contrato) = repository.buscarInformacaoContrato(contrato)
}
