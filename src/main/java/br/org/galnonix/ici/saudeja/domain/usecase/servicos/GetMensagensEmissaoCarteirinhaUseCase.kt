/*
 * Exposes ServicosRepository.getMensagensEmissaoCarteirinha as a no-argument callable with the
 * same return type.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.servicos

import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository

class GetMensagensEmissaoCarteirinhaUseCase(
    private val repository: ServicosRepository
) {
    operator fun invoke() = repository.getMensagensEmissaoCarteirinha()
}
