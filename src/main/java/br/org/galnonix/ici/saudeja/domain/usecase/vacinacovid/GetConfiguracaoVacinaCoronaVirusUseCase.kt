/*
 * Forwards a Usuario to VacinaCovidRepository.configuracaoVacinaCoronaVirus, whose name differs
 * from this class's Get prefix, and returns its result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class GetConfiguracaoVacinaCoronaVirusUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: Usuario) = repository.configuracaoVacinaCoronaVirus(request)
}
