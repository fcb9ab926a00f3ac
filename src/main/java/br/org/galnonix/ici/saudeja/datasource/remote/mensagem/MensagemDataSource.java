package br.org.galnonix.ici.saudeja.datasource.remote.mensagem;

import br.org.galnonix.ici.saudeja.model.common.BuscaClassificacaoMensagemVo;
import br.org.galnonix.ici.saudeja.model.common.FiltroMensagemVo;
import br.org.galnonix.ici.saudeja.model.common.MensagemVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import kotlinx.coroutines.flow.Flow;

public interface MensagemDataSource {

    Flow buscarTodasMensagens(UsuarioVo usuarioVo);
    Flow buscarClassificacaoMensagens(BuscaClassificacaoMensagemVo buscaClassificacao);
    Flow excluirMensagem(MensagemVo mensagemVo);
    Flow marcarMensagemLida(MensagemVo mensagemVo);
    /**
     * Takes the whole UsuarioVo rather than an id.
     */
    Flow usuarioTemMensangesNaoLidas(UsuarioVo usuarioVo);
    Flow buscarTodasMensagensEClassificacoes(UsuarioVo usuarioVo);
    Flow buscarMensagensFiltradas(FiltroMensagemVo buscaMensagem);

    /**
     * Unlike the other lookups here, this one is keyed by a CPF string instead of a UsuarioVo.
     */
    Flow buscarMensagensPorCpf(String cpf);
}
