/*
 * Unlike the other urgency use cases here, this one takes a Usuario and passes it unchanged to
 * buscarUrgenciaObstetrica on the repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.urgencia

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository

class BuscarUrgenciaObstetricaUseCase(private val repository: UrgenciaRepository) {
    operator fun invoke(request: Usuario) = repository.buscarUrgenciaObstetrica(request)

}
