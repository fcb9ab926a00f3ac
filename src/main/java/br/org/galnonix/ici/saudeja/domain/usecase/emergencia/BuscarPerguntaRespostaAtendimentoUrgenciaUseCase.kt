/*
 * Calls the repository's urgent-care question and answer lookup with no arguments and returns its
 * result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.emergencia

import br.org.galnonix.ici.saudeja.domain.repository.emergencia.EmergenciaRepository

class BuscarPerguntaRespostaAtendimentoUrgenciaUseCase(private val repository: EmergenciaRepository) {
    operator fun invoke() = repository.buscarPerguntaRespostaAtendimentoUrgencia()
}
