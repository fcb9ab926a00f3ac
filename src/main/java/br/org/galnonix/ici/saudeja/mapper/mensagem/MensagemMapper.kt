/*
 * Converts message data between domain models and the Vo types in both directions for single
 * messages and classifications, and turns wrapped responses into domain results. Wrapper
 * conversions hand their status block to a new RetornoMapper and their payload to this class's own
 * single-item methods, so mapMensagemVoToDomain sits under every message list built here. The
 * class keeps no state, and each call builds fresh objects. A null wrapper gives a null result
 * instead of an error.
 */
package br.org.galnonix.ici.saudeja.mapper.mensagem

import br.org.galnonix.ici.saudeja.domain.model.mensagem.BuscaClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.ClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.FiltroMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.GrupoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetMensagemFiltrada
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetUsuarioTemMensagensNaoLidas
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoListClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoRetMensagemFiltrada
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoRetUsuarioTemMensagensNaoLidas
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.common.BuscaClassificacaoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.ClassificacaoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.FiltroMensagemVo
import br.org.galnonix.ici.saudeja.model.common.MensagemVo
import br.org.galnonix.ici.saudeja.model.response.RetMensagemFiltradaVo
import br.org.galnonix.ici.saudeja.model.response.RetUsuarioTemMensagensNaoLidasVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoGrupoMensagemVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListClassificacaoMensagemVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetMensagemFiltradaVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetUsuarioTemMensagensNaoLidasVo

class MensagemMapper {

    /**
     * Copies all eleven fields one to one. Only the id changes name: cdMsgEnviada becomes
     * cdMsgEnviadaSaudeJa on the Vo.
     */
    fun mapMensagemToVo(domain: Mensagem): MensagemVo {
        return MensagemVo(
            cdMsgEnviadaSaudeJa = domain.cdMsgEnviada,
            dsTitulo = domain.dsTitulo,
            dsCor = domain.dsCor,
            dsLetraRepresentacao = domain.dsLetraRepresentacao,
            dsMensagem = domain.dsMensagem,
            dsAssunto = domain.dsAssunto,
            cdUsuario = domain.cdUsuario,
            msgFoiLida = domain.msgFoiLida,
            dtEnvioMensagem = domain.dtEnvioMensagem,
            mensagemComLink = domain.mensagemComLink,
            dsLink = domain.dsLink
        )
    }

    /**
     * Inverse of mapMensagemToVo. A field added to Mensagem or MensagemVo has to be added to both
     * methods, or it is dropped on a round trip.
     */
    fun mapMensagemVoToDomain(vo: MensagemVo): Mensagem {
        return Mensagem(
            cdMsgEnviada = vo.cdMsgEnviadaSaudeJa,
            dsTitulo = vo.dsTitulo,
            dsCor = vo.dsCor,
            dsLetraRepresentacao = vo.dsLetraRepresentacao,
            dsMensagem = vo.dsMensagem,
            dsAssunto = vo.dsAssunto,
            cdUsuario = vo.cdUsuario,
            msgFoiLida = vo.msgFoiLida,
            dtEnvioMensagem = vo.dtEnvioMensagem,
            mensagemComLink = vo.mensagemComLink,
            dsLink = vo.dsLink
        )
    }

    /**
     * Copies the four fields under the same names. It pairs with
     * mapClassificacaoMensagemVoToDomain, so the two must change together.
     */
    fun mapClassificacaoMensagemToVo(domain: ClassificacaoMensagem): ClassificacaoMensagemVo {
        return ClassificacaoMensagemVo(
            cdClassificacaoMsgSaudeJa = domain.cdClassificacaoMsgSaudeJa,
            dsClassificacao = domain.dsClassificacao,
            dsLetraRepresentacao = domain.dsLetraRepresentacao,
            dsCor = domain.dsCor
        )
    }

    fun mapClassificacaoMensagemVoToDomain(vo: ClassificacaoMensagemVo): ClassificacaoMensagem {
        return ClassificacaoMensagem(
            cdClassificacaoMsgSaudeJa = vo.cdClassificacaoMsgSaudeJa,
            dsClassificacao = vo.dsClassificacao,
            dsLetraRepresentacao = vo.dsLetraRepresentacao,
            dsCor = vo.dsCor
        )
    }

    /**
     * map keeps list order, so the classifications and messages come out in the order the response
     * lists them.
     */
    fun mapRetornoGenericoGrupoMensagemToDomain(response: RetornoGenericoGrupoMensagemVo): GrupoMensagem {
        return GrupoMensagem(
            classificacoes = response.listaClassificacaoMensagem.map {
                // Copies the same four fields as mapClassificacaoMensagemVoToDomain but does not
                // call it. A change to that method does not reach this one.
                ClassificacaoMensagem(
                    cdClassificacaoMsgSaudeJa = it.cdClassificacaoMsgSaudeJa,
                    dsClassificacao = it.dsClassificacao,
                    dsLetraRepresentacao = it.dsLetraRepresentacao,
                    dsCor = it.dsCor
                )
            },
            mensagens = response.listaMensagem.map { mapMensagemVoToDomain(it) }
        )
    }

    /**
     * Returns null for a null wrapper. Otherwise each classification goes through
     * mapClassificacaoMensagemVoToDomain, and an empty retorno gives an empty list. The domain
     * field here is named retMensagem, not retornoMensagem as in the other wrappers.
     */
    fun mapRetornoGenericoListClassificacaoMensagemVoToDomain(vo: RetornoGenericoListClassificacaoMensagemVo?): RetornoGenericoListClassificacaoMensagem? {
        return if (vo == null) null
        else RetornoGenericoListClassificacaoMensagem(
            retMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
            retorno = vo.retorno.map { mapClassificacaoMensagemVoToDomain(it) }
        )
    }

    /**
     * The payload is passed on even when it is null, because mapRetMensagemFiltradaVoToDomain
     * handles a null Vo itself.
     */
    fun mapRetornoGenericoRetMensagemFiltradaVoToDomain(vo: RetornoGenericoRetMensagemFiltradaVo?): RetornoGenericoRetMensagemFiltrada? {
        return if (vo == null) null
        else RetornoGenericoRetMensagemFiltrada(
            retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
            retorno = mapRetMensagemFiltradaVoToDomain(vo.retorno)
        )
    }

    /**
     * Besides the status and the payload, copies the title, message, stack trace and idCamada
     * straight from the wrapper Vo.
     */
    fun mapRetornoGenericoRetUsuarioTemMensagensNaoLidasVoToDomain(vo: RetornoGenericoRetUsuarioTemMensagensNaoLidasVo?): RetornoGenericoRetUsuarioTemMensagensNaoLidas? {
        return if (vo == null) null
        else RetornoGenericoRetUsuarioTemMensagensNaoLidas(
            retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
            retorno = mapRetUsuarioTemMensagensNaoLidasVoToDomain(vo.retorno),
            dsTitulo = vo.dsTitulo,
            dsMensagem = vo.dsMensagem,
            dsStackTrace = vo.dsStackTrace,
            idCamada = vo.idCamada
        )
    }

    /**
     * Never returns null. With a null vo every field is null. listaMensagens is null, not empty,
     * when either vo or its list is null.
     */
    fun mapRetMensagemFiltradaVoToDomain(vo: RetMensagemFiltradaVo?): RetMensagemFiltrada {
        return RetMensagemFiltrada(
            dsTituloExcluir = vo?.dsTituloExcluir,
            dsMensagemExcluir = vo?.dsMensagemExcluir,
            listaMensagens = vo?.listaMensagens?.map { mapMensagemVoToDomain(it) }
        )
    }

    /**
     * Copies the flag and the count as given, with no check that they agree with each other.
     */
    fun mapRetUsuarioTemMensagensNaoLidasVoToDomain(vo: RetUsuarioTemMensagensNaoLidasVo): RetUsuarioTemMensagensNaoLidas {
        return RetUsuarioTemMensagensNaoLidas(
            usuarioTemNovasMensagens = vo.usuarioTemNovasMensagens,
            qtdeMensagens = vo.qtdeMensagens
        )
    }

    /**
     * Only the user code goes into the search Vo.
     */
    fun mapBuscaClassificacaoMensagemToVo(domain: BuscaClassificacaoMensagem): BuscaClassificacaoMensagemVo {
        return BuscaClassificacaoMensagemVo(
            cdUsuario = domain.cdUsuario
        )
    }

    /**
     * Each part is optional. A null usuario or classificacaoMensagem stays null. Otherwise the
     * user goes through a new UsuarioMapper and the classification through
     * mapClassificacaoMensagemToVo.
     */
    fun mapFiltroMensagemToFiltroMensagemVo(filtro: FiltroMensagem): FiltroMensagemVo {
        return FiltroMensagemVo(
            usuario = filtro.usuario?.let { UsuarioMapper().mapUsuarioToRequest(it) },
            classificacaoMensagem = filtro.classificacaoMensagem?.let { mapClassificacaoMensagemToVo(it) }
        )
    }

}
