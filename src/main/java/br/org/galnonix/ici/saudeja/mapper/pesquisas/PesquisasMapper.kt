/*
 * Builds an image-analysis request from domain data, and builds a Pesquisa from a survey response.
 * The two directions share nothing.
 */
package br.org.galnonix.ici.saudeja.mapper.pesquisas

import br.org.galnonix.ici.saudeja.domain.model.pesquisas.AnaliseImagem
import br.org.galnonix.ici.saudeja.domain.model.pesquisas.Pesquisa
import br.org.galnonix.ici.saudeja.model.request.AnaliseImagemRequest
import br.org.galnonix.ici.saudeja.model.response.PesquisaResponse

class PesquisasMapper {

    /**
     * The request carries only the image field from the domain object.
     */
    fun mapAnaliseImagemToRequest(domain: AnaliseImagem): AnaliseImagemRequest {
        return AnaliseImagemRequest(
            imagem = domain.imagem
        )
    }

    /**
     * Only the response's url field is kept.
     */
    fun mapPesquisaResponseToDomain(response: PesquisaResponse): Pesquisa {
        return Pesquisa(
            url = response.url
        )
    }

}
