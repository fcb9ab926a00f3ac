/*
 * Hands an UploadDocumentoAprovacaoSenha to LoginRepository.uploadDocumentosAprovacaoSenha and
 * returns its result; this layer neither reads nor changes the documents in the request.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.login.UploadDocumentoAprovacaoSenha
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class UploadDocumentosAprovacaoSenhaUseCase (private val loginRepository: LoginRepository) {

    operator fun invoke(request: UploadDocumentoAprovacaoSenha) = loginRepository.uploadDocumentosAprovacaoSenha(request)

}
