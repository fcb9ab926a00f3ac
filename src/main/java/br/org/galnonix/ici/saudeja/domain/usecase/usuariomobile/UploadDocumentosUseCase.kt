/*
 * Forwards a document upload for one id to the repository's uploadDocumentos and returns its
 * result; the request is not inspected or changed here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuariomobile

import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.UploadDocumento
import br.org.galnonix.ici.saudeja.domain.repository.usuariomobile.UsuarioMobileRepository

class UploadDocumentosUseCase(private val usuarioMobileRepository: UsuarioMobileRepository) {
    operator fun invoke(id: Int, request: UploadDocumento) =
        usuarioMobileRepository.uploadDocumentos(id, request)
}
