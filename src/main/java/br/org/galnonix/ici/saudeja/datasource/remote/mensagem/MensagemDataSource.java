/*
 * Declares message-inbox operations, each returning a coroutine Flow: listing messages and their
 * classifications, separately or together, filtering, deleting, marking as read and checking for
 * unread messages. Every member except buscarMensagensPorCpf returns one of the project's wrapper
 * types. That member instead hands back a raw OkHttp ResponseBody.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.mensagem;

import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoGrupoMensagemVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListClassificacaoMensagemVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListMensagemVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetMensagemFiltradaVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetUsuarioTemMensagensNaoLidasVo;
import okhttp3.ResponseBody;
import br.org.galnonix.ici.saudeja.model.common.BuscaClassificacaoMensagemVo;
import br.org.galnonix.ici.saudeja.model.common.FiltroMensagemVo;
import br.org.galnonix.ici.saudeja.model.common.MensagemVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import kotlinx.coroutines.flow.Flow;

public interface MensagemDataSource {

    Flow<RetornoGenericoListMensagemVo> buscarTodasMensagens(UsuarioVo usuarioVo);
    Flow<RetornoGenericoListClassificacaoMensagemVo> buscarClassificacaoMensagens(BuscaClassificacaoMensagemVo buscaClassificacao);
    Flow<RetornoVo> excluirMensagem(MensagemVo mensagemVo);
    Flow<RetornoVo> marcarMensagemLida(MensagemVo mensagemVo);
    Flow<RetornoGenericoRetUsuarioTemMensagensNaoLidasVo> usuarioTemMensangesNaoLidas(UsuarioVo usuarioVo);
    Flow<RetornoGenericoGrupoMensagemVo> buscarTodasMensagensEClassificacoes(UsuarioVo usuarioVo);
    Flow<RetornoGenericoRetMensagemFiltradaVo> buscarMensagensFiltradas(FiltroMensagemVo buscaMensagem);

    /**
     * An OkHttp ResponseBody can be read only once and must be closed after reading, so whoever
     * collects this Flow owns both parsing and cleanup.
     */
    Flow<ResponseBody> buscarMensagensPorCpf(String cpf);
}
