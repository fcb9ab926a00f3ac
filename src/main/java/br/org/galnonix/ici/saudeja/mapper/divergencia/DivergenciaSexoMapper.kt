/*
 * Wraps the sex value of a DivergenciaSexo into a DivergenciaSexoRequest; no other field is
 * carried.
 */
package br.org.galnonix.ici.saudeja.mapper.divergencia

import br.org.galnonix.ici.saudeja.domain.model.divergencia.DivergenciaSexo
import br.org.galnonix.ici.saudeja.model.request.DivergenciaSexoRequest

class DivergenciaSexoMapper {

    fun mapToDivergenciaSexoRequest(divergenciaSexo: DivergenciaSexo): DivergenciaSexoRequest {
        return DivergenciaSexoRequest(sexo = divergenciaSexo.sexo)
    }
}
