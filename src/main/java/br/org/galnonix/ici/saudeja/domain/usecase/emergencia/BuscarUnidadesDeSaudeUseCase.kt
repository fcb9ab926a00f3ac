/*
 * Passes an emergency unit type request to the repository's health-unit search; invoking the
 * instance returns that search result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.emergencia

import br.org.galnonix.ici.saudeja.domain.model.common.request.TipoUnidadeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.repository.emergencia.EmergenciaRepository

class BuscarUnidadesDeSaudeUseCase(private val repository: EmergenciaRepository) {
    operator fun invoke(request: TipoUnidadeSaudeEmergencia) = repository.buscarUnidadesDeSaude(request)
}
