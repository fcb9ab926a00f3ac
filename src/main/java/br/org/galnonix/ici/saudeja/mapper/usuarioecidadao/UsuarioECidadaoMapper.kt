/*
 * Converts the server's response for a citizen-data update into domain objects, and turns a domain
 * update command into a request. The top-level method copies the message and the per-section
 * update values directly. It hands each nested section (personal information, address, document,
 * contact) to its own section mapper, but only when that section is present. The class keeps no
 * state, so its methods can be called in any order and one instance can be shared.
 */
package br.org.galnonix.ici.saudeja.mapper.usuarioecidadao

import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoContato
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoDocumento
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoEndereco
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoInformacaoPessoal
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizarUsuarioEcidadao
import br.org.galnonix.ici.saudeja.model.request.AtualizarUsuarioEcidadaoRequest
import br.org.galnonix.ici.saudeja.model.response.AtualizacaoDadosUsuarioECidadaoResponse
import br.org.galnonix.ici.saudeja.model.response.AtualizacaoECidadaoContatoResponse
import br.org.galnonix.ici.saudeja.model.response.AtualizacaoECidadaoDocumentoResponse
import br.org.galnonix.ici.saudeja.model.response.AtualizacaoECidadaoEnderecoResponse
import br.org.galnonix.ici.saudeja.model.response.AtualizacaoECidadaoInformacaoPessoalResponse

class UsuarioECidadaoMapper {

    /**
     * Builds the aggregate by copying the message and the four atualizacao* values unchanged, then
     * mapping each nested section through ?.let. A missing section therefore stays null in the
     * domain object instead of causing a failure. For example, a response with endereco = null but
     * atualizacaoEndereco set gives a domain object whose endereco is null while
     * atualizacaoEndereco keeps its value. Adding a new section means adding both its value and a
     * guarded call to a new section mapper here.
     */
    fun mapAtualizacaoDadosUsuarioECidadaoToDomain(response: AtualizacaoDadosUsuarioECidadaoResponse): AtualizacaoUsuarioECidadao {
        return AtualizacaoUsuarioECidadao(
            dsMensagemAtualizacao = response.dsMensagemAtualizacao,
            atualizacaoDadosPessoais = response.atualizacaoDadosPessoais,
            informacaoPessoal = response.informacaoPessoal?.let { mapInformacaoPessoalToDomain(it) },
            atualizacaoEndereco = response.atualizacaoEndereco,
            endereco = response.endereco?.let { mapEnderecoToDomain(it) },
            atualizacaoDocumento = response.atualizacaoDocumento,
            documento = response.documento?.let { mapDocumentoToDomain(it) },
            atualizacaoContato = response.atualizacaoContato,
            contato = response.contato?.let { mapContatoToDomain(it) }
        )
    }

    /**
     * Copies the section title and the current/new pairs for email, phone and mobile phone one to
     * one. It does not compare the old and new values, so unchanged pairs pass through as they
     * are.
     */
    fun mapContatoToDomain(response: AtualizacaoECidadaoContatoResponse): AtualizacaoContato {
        return AtualizacaoContato(
            dsTitulo = response.dsTitulo,
            dsEmailAtual = response.dsEmailAtual,
            dsEmailNovo = response.dsEmailNovo,
            dsTelefoneAtual = response.dsTelefoneAtual,
            dsTelefoneNovo = response.dsTelefoneNovo,
            dsTelefoneCelularAtual = response.dsTelefoneCelularAtual,
            dsTelefoneCelularNovo = response.dsTelefoneCelularNovo
        )
    }

    /**
     * Copies the title and the current/new cns pair unchanged. The caller reaches this only when
     * the response's documento section is non-null.
     */
    fun mapDocumentoToDomain(response: AtualizacaoECidadaoDocumentoResponse): AtualizacaoDocumento {
        return AtualizacaoDocumento(
            dsTitulo = response.dsTitulo,
            cnsAtual = response.cnsAtual,
            cnsNovo = response.cnsNovo
        )
    }

    /**
     * Copies the title and the current and new address as they arrive. No formatting or splitting
     * of the address happens here.
     */
    fun mapEnderecoToDomain(response: AtualizacaoECidadaoEnderecoResponse): AtualizacaoEndereco {
        return AtualizacaoEndereco(
            dsTitulo = response.dsTitulo,
            dsEnderecoAtual = response.dsEnderecoAtual,
            dsEnderecoNovo = response.dsEnderecoNovo
        )
    }

    /**
     * Copies every current/new pair for name, mother's and father's names, birth date, sex,
     * gender, social name and disability. The birth dates pass through unconverted, so their type
     * and format are whatever the response and domain classes share.
     */
    fun mapInformacaoPessoalToDomain(response: AtualizacaoECidadaoInformacaoPessoalResponse): AtualizacaoInformacaoPessoal {
        return AtualizacaoInformacaoPessoal(
            dsTitulo = response.dsTitulo,
            dsNomeAtual = response.dsNomeAtual,
            dsNomeNovo = response.dsNomeNovo,
            dsNomeMaeAtual = response.dsNomeMaeAtual,
            dsNomeMaeNovo = response.dsNomeMaeNovo,
            dsNomePaiAtual = response.dsNomePaiAtual,
            dsNomePaiNovo = response.dsNomePaiNovo,
            dtNascimentoAtual = response.dtNascimentoAtual,
            dtNascimentoNovo = response.dtNascimentoNovo,
            dsSexoAtual = response.dsSexoAtual,
            dsSexoNovo = response.dsSexoNovo,
            dsGeneroAtual = response.dsGeneroAtual,
            dsGeneroNovo = response.dsGeneroNovo,
            dsNomeSocialAtual = response.dsNomeSocialAtual,
            dsNomeSocialNovo = response.dsNomeSocialNovo,
            dsDeficienciaAtual = response.dsDeficienciaAtual,
            dsDeficienciaNovo = response.dsDeficienciaNovo
        )
    }

    /**
     * This method runs in the opposite direction from the rest of the class: it builds the
     * outgoing request from the domain command. Only the user code and the atualizar value are
     * carried over.
     */
    fun mapAtualizarUsuarioEcidadaoToRequest(domain: AtualizarUsuarioEcidadao) = AtualizarUsuarioEcidadaoRequest(
        cdUsuario = domain.cdUsuario,
        atualizar = domain.atualizar
    )
}
