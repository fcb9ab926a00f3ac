/*
 * Declares the message operations the domain layer relies on, and each one returns a kotlinx Flow
 * that the caller collects to get the result. The queries are keyed by a Usuario, a CPF string, a
 * BuscaClassificacaoMensagem or a FiltroMensagem, and each yields a typed result. The two
 * operations that take a single Mensagem both yield a plain Retorno.
 */
package br.org.galnonix.ici.saudeja.domain.repository.mensagem;

import br.org.galnonix.ici.saudeja.domain.model.mensagem.BuscaClassificacaoMensagem;
import br.org.galnonix.ici.saudeja.domain.model.mensagem.FiltroMensagem;
import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.mensagem.GrupoMensagem;
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoListClassificacaoMensagem;
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoRetMensagemFiltrada;
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoRetUsuarioTemMensagensNaoLidas;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface MensagemRepository {

    Flow<GrupoMensagem> buscarTodasMensagensEClassificacoes(Usuario usuario);

    /**
     * Unlike the other queries, this one takes a bare CPF string and emits String values rather
     * than a model type.
     */
    Flow<String> buscarMensagensPorCpf(String cpf);

    Flow<RetornoGenericoListClassificacaoMensagem> buscarClassificacaoMensagens(BuscaClassificacaoMensagem buscaClassificacaoMensagem);

    Flow<List<Mensagem>> buscarTodasMensagens(Usuario usuario);

    Flow<RetornoGenericoRetMensagemFiltrada> buscarMensagensFiltradas(FiltroMensagem busca);

    Flow<Retorno> excluirMensagem(Mensagem mensagem);

    Flow<Retorno> marcarMensagemLida(Mensagem mensagem);

    Flow<RetornoGenericoRetUsuarioTemMensagensNaoLidas> usuarioTemMensagensNaoLidas(Usuario usuario);
}
