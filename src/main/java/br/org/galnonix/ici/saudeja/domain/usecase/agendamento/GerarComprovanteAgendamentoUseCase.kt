/*
 * Hands generation for a UsuarioCompromisso to the repository, and the class keeps no state beyond
 * that dependency.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.UsuarioCompromisso
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

/**
 * Caso de uso para gerar o comprovante de agendamento
 *
 */
class GerarComprovanteAgendamentoUseCase(private val agendamentoRepository: AgendamentoRepository) {
    /**
     * Because the return type is inferred from the repository method, changing that method's
     * signature changes this one too.
     */
    operator fun invoke(request: UsuarioCompromisso) = agendamentoRepository.gerarComprovanteAgendamento(request)
}
