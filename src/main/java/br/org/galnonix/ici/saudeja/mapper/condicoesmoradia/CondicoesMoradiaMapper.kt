/*
 * Converts housing-condition responses into CondicoesMoradia domain objects, singly or as a list,
 * copying cdCondicao and dsCondicao unchanged.
 */
package br.org.galnonix.ici.saudeja.mapper.condicoesmoradia

import br.org.galnonix.ici.saudeja.domain.model.condicoesmoradia.CondicoesMoradia
import br.org.galnonix.ici.saudeja.model.response.CondicaoMoradiaResponse

class CondicoesMoradiaMapper {

    fun mapCondicaoMoradiaResponseToDomain(response: CondicaoMoradiaResponse): CondicoesMoradia {
        return CondicoesMoradia(
            cdCondicao = response.cdCondicao,
            dsCondicao = response.dsCondicao
        )
    }

    fun mapCondicoesMoradiaResponseListToDomain(list: List<CondicaoMoradiaResponse>?): List<CondicoesMoradia> {
        // A null list and an empty list both give an empty list, so callers never get null.
        // Otherwise each item is mapped in its original order.
        return list?.takeIf { it.isNotEmpty() }?.map { response ->
            mapCondicaoMoradiaResponseToDomain(
                response
            )
        }.orEmpty()
    }

}
