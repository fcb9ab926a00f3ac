/*
 * Hands a Usuario to VacinaRepository.gerarCarteiraVacinacao and returns its result untouched;
 * unlike GerarCarteiraNacionalDeVacinacaoUseCase, this call needs a Usuario.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacina

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.vacina.VacinaRepository

class GerarCarteiraVacinacaoUseCase(
    private val repository: VacinaRepository
) {
    operator fun invoke(request: Usuario) = repository.gerarCarteiraVacinacao(request)
}
