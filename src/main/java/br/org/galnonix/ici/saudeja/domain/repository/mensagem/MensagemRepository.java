package br.org.galnonix.ici.saudeja.domain.repository.mensagem;

import br.org.galnonix.ici.saudeja.domain.model.mensagem.BuscaClassificacaoMensagem;
import br.org.galnonix.ici.saudeja.domain.model.mensagem.FiltroMensagem;
import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

/**
 * Message data access. Every method returns a raw Flow, so the element type is not checked at
 * compile time and callers must cast what they collect.
 */
public interface MensagemRepository {

    Flow buscarTodasMensagensEClassificacoes(Usuario usuario);

    Flow buscarMensagensPorCpf(String cpf);

    Flow buscarClassificacaoMensagens(BuscaClassificacaoMensagem buscaClassificacaoMensagem);

    Flow buscarTodasMensagens(Usuario usuario);

    Flow buscarMensagensFiltradas(FiltroMensagem busca);

    Flow excluirMensagem(Mensagem mensagem);

    Flow marcarMensagemLida(Mensagem mensagem);

    Flow usuarioTemMensagensNaoLidas(Usuario usuario);
}
