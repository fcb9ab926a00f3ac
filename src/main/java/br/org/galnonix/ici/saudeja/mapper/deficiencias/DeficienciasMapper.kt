/*
 * Turns DeficienciasResponseVo responses into Deficiencias domain objects, either one at a time or
 * as a list built with the single-item mapper.
 */
package br.org.galnonix.ici.saudeja.mapper.deficiencias

import br.org.galnonix.ici.saudeja.domain.model.deficiencias.Deficiencias
import br.org.galnonix.ici.saudeja.model.response.DeficienciasResponseVo

/**
 * Classe de manipulação de dados da entidade no modelo de Deficiencias
 *
 */
class DeficienciasMapper {

    fun mapDeficienciasResponseListToDomain(list: List<DeficienciasResponseVo>?): List<Deficiencias> {
        // Null and empty input both give an empty list, so the result is never null.
        if (list.isNullOrEmpty()) return emptyList()
        return list.map {
            mapDeficienciasResponseToDomain(it)
        }

    }

    fun mapDeficienciasResponseToDomain(response: DeficienciasResponseVo): Deficiencias {
        return Deficiencias(
            cdDeficiencia = response.cdDeficiencia,
            dsDeficiencia = response.dsDeficiencia
        )
    }
}
