/*
 * Streams countries for an optional code; the emitted list may itself be null.
 */
package br.org.galnonix.ici.saudeja.domain.repository.pais

import br.org.galnonix.ici.saudeja.domain.model.pais.Pais

import kotlinx.coroutines.flow.Flow

interface PaisesRepository {

    fun getPais(sigla: String?): Flow<List<Pais>?>
}
