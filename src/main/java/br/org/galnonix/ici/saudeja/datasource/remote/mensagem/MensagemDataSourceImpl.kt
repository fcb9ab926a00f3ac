/*
 * Exposes the message endpoints of MensagemService as Flows: classification lookup, filtered
 * search, listing, deletion, marking as read and the unread check. Each method passes its argument
 * unchanged to the service inside the block given to the inherited executeApiCall, so the request
 * and response shapes are set by the service alone. No state is held besides the injected service.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.mensagem

import okhttp3.ResponseBody
import br.org.galnonix.ici.saudeja.api.MensagemService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.BuscaClassificacaoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.FiltroMensagemVo
import br.org.galnonix.ici.saudeja.model.common.MensagemVo
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoGrupoMensagemVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListClassificacaoMensagemVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListMensagemVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetMensagemFiltradaVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetUsuarioTemMensagensNaoLidasVo
import kotlinx.coroutines.flow.Flow

class MensagemDataSourceImpl(
    private val service: MensagemService
) : BaseDataSource(), MensagemDataSource {

    override fun buscarClassificacaoMensagens(busca: BuscaClassificacaoMensagemVo): Flow<RetornoGenericoListClassificacaoMensagemVo> = executeApiCall {
        service.buscarClassificacaoMensagens(busca)
    }

    override fun buscarMensagensFiltradas(body: FiltroMensagemVo): Flow<RetornoGenericoRetMensagemFiltradaVo> = executeApiCall {
        service.buscarMensagensFiltradas(body)
    }

    /**
     * Unlike the other methods, this returns a raw OkHttp ResponseBody, so the caller must read
     * and parse it and then close it. The CPF string is forwarded as given, with no format or
     * emptiness check here.
     */
    override fun buscarMensagensPorCpf(nrCpf: String): Flow<ResponseBody> = executeApiCall {
        service.buscarMensagensPorCpf(nrCpf)
    }

    override fun buscarTodasMensagens(body: UsuarioVo): Flow<RetornoGenericoListMensagemVo> = executeApiCall {
        service.buscarTodasMensagens(body)
    }

    /**
     * Gets messages and their classifications in one response, where buscarTodasMensagens and
     * buscarClassificacaoMensagens each return only one of them.
     */
    override fun buscarTodasMensagensEClassificacoes(body: UsuarioVo): Flow<RetornoGenericoGrupoMensagemVo> = executeApiCall {
        service.buscarTodasMensagensEClassificacoes(body)
    }

    /**
     * Deletion and marking as read, below, both take a MensagemVo and return the same RetornoVo
     * type.
     */
    override fun excluirMensagem(body: MensagemVo): Flow<RetornoVo> = executeApiCall {
        service.excluirMensagem(body)
    }

    override fun marcarMensagemLida(body: MensagemVo): Flow<RetornoVo> = executeApiCall {
        service.marcarMensagemLida(body)
    }

    override fun usuarioTemMensangesNaoLidas(body: UsuarioVo): Flow<RetornoGenericoRetUsuarioTemMensagensNaoLidasVo> = executeApiCall {
        service.usuarioTemMensangesNaoLidas(body)
    }

}
