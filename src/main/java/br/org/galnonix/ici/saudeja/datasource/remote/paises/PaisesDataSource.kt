/*
 * Lookup by a nullable name, returned as a Flow of PaisResponse lists.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.paises

import br.org.galnonix.ici.saudeja.model.response.PaisResponse

import kotlinx.coroutines.flow.Flow

interface PaisesDataSource {

    fun getPais(nmPais: String?): Flow<List<PaisResponse>>
}
