/*
 * Translates mobile-user domain objects (password registration, document upload, prenatal display
 * choice) into request objects, and a returned message object into a domain message. Each method
 * is a single independent field copy with no shared state.
 */
package br.org.galnonix.ici.saudeja.mapper.usuariomobile

import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.CadastroSenha
import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.UploadDocumento
import br.org.galnonix.ici.saudeja.domain.repository.usuariomobile.Mensagem
import br.org.galnonix.ici.saudeja.model.common.MensagemRetornoVo
import br.org.galnonix.ici.saudeja.model.request.AlterarExibicaoPreNatalRequest
import br.org.galnonix.ici.saudeja.model.request.CadastroSenhaUsuarioMobileRequest
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaV2Request

class UsuarioMobileMapper {

    fun mapCadastroSenhaToRequest(domain: CadastroSenha) = CadastroSenhaUsuarioMobileRequest(
        email = domain.email,
        senha = domain.senha,
        confirmacaoSenha = domain.confirmacaoSenha
    )

    /**
     * Accepts a null vo. If either the vo or its mensagem is null, orEmpty supplies empty text, so
     * the domain Mensagem always has a non-null string.
     */
    fun mapMensagemVoToDomain(vo: MensagemRetornoVo?) = Mensagem(
        mensagem = vo?.mensagem.orEmpty()
    )

    /**
     * Copies the document images, residence number, postal code, disability answers and the
     * nationality-related fields one to one. It does no validation, so whichever nationality
     * fields the domain object leaves unset are sent unset.
     */
    fun mapUploadDocumentoToRequest(domain: UploadDocumento) = UploadDocumentoAprovacaoSenhaV2Request(
        imFrenteDoc = domain.imFrenteDoc,
        imVersoDoc = domain.imVersoDoc,
        imComprovanteResidencia = domain.imComprovanteResidencia,
        nrResidencia = domain.nrResidencia,
        nrCep = domain.nrCep,
        temAlgumaDeficiencia = domain.temAlgumaDeficiencia,
        deficiencias = domain.deficiencias,
        cdNacionalidade = domain.cdNacionalidade,
        dtEntradaPais = domain.dtEntradaPais,
        cdPaisOrigem = domain.cdPaisOrigem,
        dtNaturalizacao = domain.dtNaturalizacao,
        nrPortaria = domain.nrPortaria,
        cdCondicao = domain.cdCondicao
    )

    /**
     * Passes the flag positionally, so this call depends on the request constructor's parameter
     * order rather than on a parameter name.
     */
    fun mapAlterarExibicaoPreNatalToRequest(exibirPreNatal: Boolean) = AlterarExibicaoPreNatalRequest(
        exibirPreNatal
    )
}
