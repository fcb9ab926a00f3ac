/*
 * Exposes one repository lookup as a callable object; calling the instance returns the
 * repository's result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.deficiencias

import br.org.galnonix.ici.saudeja.domain.repository.deficiencias.DeficienciasRepository

class BuscarDeficienciaUseCase(private val repository: DeficienciasRepository) {
    operator fun invoke() = repository.buscarDeficiencia()
}
