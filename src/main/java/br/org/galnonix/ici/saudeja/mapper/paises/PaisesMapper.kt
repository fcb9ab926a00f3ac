/*
 * Converts country responses into domain Pais values by copying the code and name. The list method
 * reuses the single-item one.
 */
package br.org.galnonix.ici.saudeja.mapper.paises

import br.org.galnonix.ici.saudeja.domain.model.pais.Pais
import br.org.galnonix.ici.saudeja.model.response.PaisResponse

class PaisesMapper {

    fun mapPaisResponseToDomain(response: PaisResponse): Pais {
        return Pais(
            cdPais = response.cdPais,
            nmPais = response.nmPais
        )
    }

    /**
     * A null or empty list yields emptyList(), never null. Otherwise order is kept.
     */
    fun mapPaisResponseListToDomain(list: List<PaisResponse>?): List<Pais> {
        return if (list.isNullOrEmpty()) {
            emptyList()
        }else{
            list.map { mapPaisResponseToDomain(it) }
        }
    }

}
