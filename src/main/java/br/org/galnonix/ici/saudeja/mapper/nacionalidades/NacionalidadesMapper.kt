/*
 * Turns nationality responses into domain Nacionalidades objects, singly or as a list. The list
 * conversion reuses the single-item method.
 */
package br.org.galnonix.ici.saudeja.mapper.nacionalidades

import br.org.galnonix.ici.saudeja.domain.model.nacionalidades.Nacionalidades
import br.org.galnonix.ici.saudeja.model.response.NacionalidadeResponse

class NacionalidadesMapper {

    fun mapNacionalidadesResponseToDomain(response: NacionalidadeResponse): Nacionalidades {
        return Nacionalidades(
            dsNacionalidade = response.dsNacionalidade,
            cdNacionalidade = response.cdNacionalidade
        )
    }

    /**
     * Null and empty input both give an empty list, so callers never receive null. Element order
     * is kept.
     */
    fun mapNacionalidadesResponseListToDomain(list: List<NacionalidadeResponse>?): List<Nacionalidades> {
        return if (list.isNullOrEmpty()) {
            emptyList()
        }else{
            list.map { mapNacionalidadesResponseToDomain(it) }
        }
    }



}
