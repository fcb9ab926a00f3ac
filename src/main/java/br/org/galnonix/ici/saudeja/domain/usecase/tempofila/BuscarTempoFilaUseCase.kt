/*
 * Forwards the integer code to buscarTempoFila on the repository; the return type is inferred, so
 * it always matches that method's signature.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.tempofila

import br.org.galnonix.ici.saudeja.domain.repository.tempofila.TempoFilaUsuarioRepository

class BuscarTempoFilaUseCase(private val tempoFilaUsuarioRepository: TempoFilaUsuarioRepository) {
    operator fun invoke(codigo: Int) = tempoFilaUsuarioRepository.buscarTempoFila(codigo)

}
