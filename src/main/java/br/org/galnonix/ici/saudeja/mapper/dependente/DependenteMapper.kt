/*
 * Builds the request for a new dependent from the domain object, copying only the user code and
 * the citizen session.
 */
package br.org.galnonix.ici.saudeja.mapper.dependente

import br.org.galnonix.ici.saudeja.domain.model.dependentes.NovoDependenteEcidadao
import br.org.galnonix.ici.saudeja.model.request.NovoDependenteECidadaoRequest

class DependenteMapper {

    fun mapNovoDependenteToRequest(domain: NovoDependenteEcidadao): NovoDependenteECidadaoRequest {
        return NovoDependenteECidadaoRequest(
            cdUsuario = domain.cdUsuario,
            sessaoCidadao = domain.sessaoCidadao
        )
    }
}
