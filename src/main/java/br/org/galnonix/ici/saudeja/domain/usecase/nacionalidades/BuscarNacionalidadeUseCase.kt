/*
 * Takes no input and returns NacionalidadesRepository.buscarNacionalidade's result directly, so
 * each call reaches the repository again.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.nacionalidades

import br.org.galnonix.ici.saudeja.domain.repository.nacionalidades.NacionalidadesRepository

class BuscarNacionalidadeUseCase(private val nacionalidadesRepository: NacionalidadesRepository) {
    operator fun invoke() = nacionalidadesRepository.buscarNacionalidade()
}
