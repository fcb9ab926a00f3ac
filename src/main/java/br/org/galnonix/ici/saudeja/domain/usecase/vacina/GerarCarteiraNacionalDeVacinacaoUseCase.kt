/*
 * Calls VacinaRepository.gerarCarteiraNacionalDeVacinacao with no arguments and returns its result
 * unchanged, keeping no state between calls.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacina

import br.org.galnonix.ici.saudeja.domain.repository.vacina.VacinaRepository

class GerarCarteiraNacionalDeVacinacaoUseCase(
    private val repository: VacinaRepository
) {
    operator fun invoke() = repository.gerarCarteiraNacionalDeVacinacao()
}
