/*
 * Copies the user code cdUsuario from a BloqueioUsuario domain object into a new
 * BloqueioUsuarioRequest.
 */
package br.org.galnonix.ici.saudeja.mapper.bloqueiousuario

import br.org.galnonix.ici.saudeja.domain.model.bloqueiousuario.BloqueioUsuario
import br.org.galnonix.ici.saudeja.model.request.BloqueioUsuarioRequest

class BloqueioUsuarioMapper {

    fun mapBloqueioUsuarioToRequest(domain: BloqueioUsuario) =
        BloqueioUsuarioRequest(cdUsuario = domain.cdUsuario)

}
