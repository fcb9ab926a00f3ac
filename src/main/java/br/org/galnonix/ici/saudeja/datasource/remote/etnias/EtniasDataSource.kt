/*
 * Lookup by a nullable name, returned as a Flow of EtniaResponseVo lists.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.etnias

import br.org.galnonix.ici.saudeja.model.response.EtniaResponseVo

import kotlinx.coroutines.flow.Flow

interface EtniasDataSource {

    fun getEtnias(nmEtnia: String?): Flow<List<EtniaResponseVo>>
}
