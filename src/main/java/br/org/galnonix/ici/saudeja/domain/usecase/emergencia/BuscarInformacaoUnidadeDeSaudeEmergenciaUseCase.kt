/*
 * Forwards an emergency health-unit request to the repository lookup; calling the instance returns
 * that result unchanged and adds no validation or mapping.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.emergencia

import br.org.galnonix.ici.saudeja.domain.model.emergencia.request.UnidadeDeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.repository.emergencia.EmergenciaRepository

class BuscarInformacaoUnidadeDeSaudeEmergenciaUseCase(private val repository: EmergenciaRepository) {
    operator fun invoke(request: UnidadeDeSaudeEmergencia) = repository.buscarInformacaoUnidadeDeSaudeEmergencia(request)
}
