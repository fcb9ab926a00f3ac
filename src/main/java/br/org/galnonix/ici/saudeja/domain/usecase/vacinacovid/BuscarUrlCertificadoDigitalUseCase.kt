/*
 * Takes a UsuarioRequest rather than a Usuario and passes it to
 * VacinaCovidRepository.buscarUrlCertificadoDigital, returning that result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.common.request.UsuarioRequest
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class BuscarUrlCertificadoDigitalUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: UsuarioRequest) = repository.buscarUrlCertificadoDigital(request)
}
