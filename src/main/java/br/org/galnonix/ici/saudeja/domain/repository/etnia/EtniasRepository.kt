/*
 * Domain contract that streams ethnicity lists for an optional query.
 */
package br.org.galnonix.ici.saudeja.domain.repository.etnia

import br.org.galnonix.ici.saudeja.domain.model.etnia.Etnia

import kotlinx.coroutines.flow.Flow

interface EtniasRepository {

    fun getEtnias(query: String?): Flow<List<Etnia>>
}
