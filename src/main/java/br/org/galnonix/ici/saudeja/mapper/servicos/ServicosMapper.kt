/*
 * Translates service data between VO types and domain types. Five methods turn response VOs into
 * domain responses, and one turns a domain upload request into its VO. Each method stands alone
 * and the class keeps no state. Nullable single VOs pass null through as null, and the carteirinha
 * list returns null for both null and empty input.
 */
package br.org.galnonix.ici.saudeja.mapper.servicos

import br.org.galnonix.ici.saudeja.domain.model.servicos.AtestadoDeclaracaoResponse
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarteirinhaDIPCaResponse
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarterinhaCancerMensagemResponse
import br.org.galnonix.ici.saudeja.domain.model.servicos.MenusServicosResponse
import br.org.galnonix.ici.saudeja.domain.model.servicos.TipoDocumento
import br.org.galnonix.ici.saudeja.domain.model.servicos.UploadDocumentoCarterinhaRequest
import br.org.galnonix.ici.saudeja.domain.model.servicos.UploadDocumentoCarterinhaResponse
import br.org.galnonix.ici.saudeja.model.servicos.AtestadoDeclaracaoResponseVo
import br.org.galnonix.ici.saudeja.model.servicos.CarteirinhaDIPCaResponseVo
import br.org.galnonix.ici.saudeja.model.servicos.CarterinhaCancerMensagemResponseVo
import br.org.galnonix.ici.saudeja.model.servicos.MenusServicosResponseVo
import br.org.galnonix.ici.saudeja.model.servicos.UploadDocumentoCarterinhaRequestVo
import br.org.galnonix.ici.saudeja.model.servicos.UploadDocumentoCarterinhaResponseVo

class ServicosMapper {

    fun mapAtestadoDeclaracaoResponseVoToDomain(response: AtestadoDeclaracaoResponseVo): AtestadoDeclaracaoResponse {
        // TipoDocumento.from resolves the raw tipoDocumento once. The same enum value fills both
        // the descricao text field and the enum field, so the two always agree.
        val documento = TipoDocumento.from(response.tipoDocumento)
        return AtestadoDeclaracaoResponse(
            cdAtendimento = response.cdAtendimento,
            dsDia = response.dsDia,
            dsMes = response.dsMes,
            dsAno = response.dsAno,
            dsHoraConsulta = response.dsHoraConsulta,
            dsUnidadeSaude = response.dsUnidadeSaude,
            tipoDocumento = documento.descricao,
            tipoDocumentoEnum = documento,
        )
    }

    /**
     * Unlike the RacaCor list mapper, null or empty input returns null, not an empty list. A list
     * of two VOs yields a mutable list of two CarteirinhaDIPCaResponse in the same order.
     */
    fun mapCarteirinhaDIPCaResponseVoToDomain(response: List<CarteirinhaDIPCaResponseVo>?) = if (response.isNullOrEmpty()) {
        null
    } else {
        // apply returns the filled list itself, and that list becomes the method's result.
        mutableListOf<CarteirinhaDIPCaResponse>().apply {
            response.forEach { data ->
                this.add(
                    CarteirinhaDIPCaResponse(
                        nmUsuario = data.nmUsuario,
                        cpf = data.cpf,
                        dtNascimento = data.dtNascimento,
                        dtSolicitacao = data.dtSolicitacao,
                        dsSituacao = data.dsSituacao,
                        cdUsuario = data.cdUsuario,
                    )
                )
            }
        }
    }

    /**
     * Returns null for a null VO. Inside let, the fields are read through the smart-cast response,
     * which is the same object as it.
     */
    fun mapCarterinhaCancerMensagemResponseVoToDomain(response: CarterinhaCancerMensagemResponseVo?) =
        response?.let {
            CarterinhaCancerMensagemResponse(
                dsMensagemAcessoPrioritario = response.dsMensagemAcessoPrioritario,
                dsMensagemOrientacao = response.dsMensagemOrientacao,
                dsBotaoLaudo = response.dsBotaoLaudo,
                dsBotaoRelatorio = response.dsBotaoRelatorio,
            )
        }

    /**
     * Null passes through as null; otherwise the three display flags, cadastroDefinitivo and the
     * provisional-registration message are copied.
     */
    fun mapMenusServicosResponseVoToDomain(response: MenusServicosResponseVo?) = response?.let {
        MenusServicosResponse(
            exibirEmissao = it.exibirEmissao,
            exibirHistorico = it.exibirHistorico,
            exibirDownload = it.exibirDownload,
            cadastroDefinitivo = it.cadastroDefinitivo,
            msgCadastroProvisorio = it.msgCadastroProvisorio,
        )
    }

    /**
     * This is the only mapping here that runs from domain to VO, for the outgoing upload. The
     * image fields and their extensions are passed along as given, with no format check.
     */
    fun mapUploadDocumentoCarterinhaRequestToVo(request: UploadDocumentoCarterinhaRequest) =
        UploadDocumentoCarterinhaRequestVo(
            imgDocumentoLaudo = request.imgDocumentoLaudo,
            extensaoImgDocumentoLaudo = request.extensaoImgDocumentoLaudo,
            imgRelatorioTratamento = request.imgRelatorioTratamento,
            extensaoImgRelatorioTratamento = request.extensaoImgRelatorioTratamento,
            cdUsuario = request.cdUsuario
        )

    /**
     * Null passes through as null; otherwise only mensagem is kept.
     */
    fun mapUploadDocumentoCarterinhaResponseVoToDomain(response: UploadDocumentoCarterinhaResponseVo?) =
        response?.let {
            UploadDocumentoCarterinhaResponse(
                mensagem = it.mensagem,
            )
        }
}
