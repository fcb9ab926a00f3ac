/*
 * Passes id, codigo and tipoDocumento to ServicosRepository.getAtestadoAutomaticoUsuario in that
 * order.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.servicos

import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository

class GetAtestadoAutomaticoUseCase(
    private val repository: ServicosRepository
) {
    /**
     * Both Int parameters are positional, so swapping id and codigo at a call site still compiles.
     */
    operator fun invoke(id: Int, codigo: Int, tipoDocumento: String) = repository.getAtestadoAutomaticoUsuario(id, codigo, tipoDocumento)
}
