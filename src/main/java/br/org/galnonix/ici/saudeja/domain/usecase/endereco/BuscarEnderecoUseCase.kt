/*
 * Forwards a postal code string and a type number to the repository address lookup, returning its
 * result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.endereco

import br.org.galnonix.ici.saudeja.domain.repository.endereco.EnderecoRepository

class BuscarEnderecoUseCase(private val repository: EnderecoRepository) {
    operator fun invoke(nrCep: String, tipo: Int) = repository.buscarEndereco(nrCep, tipo)
}
