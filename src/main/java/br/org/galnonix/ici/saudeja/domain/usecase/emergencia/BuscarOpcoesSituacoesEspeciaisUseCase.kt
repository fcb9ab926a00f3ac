/*
 * Calls the repository's special-situation options lookup, which takes no arguments, and returns
 * its result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.emergencia

import br.org.galnonix.ici.saudeja.domain.repository.emergencia.EmergenciaRepository

class BuscarOpcoesSituacoesEspeciaisUseCase(private val repository: EmergenciaRepository) {
    operator fun invoke() = repository.buscarOpcoesSituacoesEspeciais()
}
