/*
 * invoke calls ServicosRepository.emitirCarteirinhaDIPCa, passing the
 * UploadDocumentoCarterinhaRequest unchanged and returning that call's result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.servicos

import br.org.galnonix.ici.saudeja.domain.model.servicos.UploadDocumentoCarterinhaRequest
import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository

class GetEmissaoCarteirinhaUseCase(
    private val repository: ServicosRepository
) {
    operator fun invoke(solicitacao: UploadDocumentoCarterinhaRequest) =
        repository.emitirCarteirinhaDIPCa(solicitacao)
}
