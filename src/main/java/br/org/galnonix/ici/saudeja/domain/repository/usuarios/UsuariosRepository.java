package br.org.galnonix.ici.saudeja.domain.repository.usuarios;

import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciasRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.FrequentaEscolaCrecheRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeGeneroRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoDomicilio;
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoRacaCor;
import br.org.galnonix.ici.saudeja.domain.model.usuarios.UsuarioEdicao;

import kotlinx.coroutines.flow.Flow;

/**
 * Profile update operations. Each atualizar method takes the user id separately from its request
 * object, while salvarEdicaoUsuario takes only the edit object.
 */
public interface UsuariosRepository {
    Flow getAtualizacaoLogin(int idUsuario);

    Flow atualizarDomicilioUsuario(int idUsuario, AtualizacaoDomicilio atualizacaoDomicilio);

    Flow salvarEdicaoUsuario(UsuarioEdicao usuarioEdicao);

    /**
     * Option lists that match the fields updated below. None of them takes a user id.
     */
    Flow getDeficiencias();

    Flow getEscolaridades();

    Flow getIdentidadesDeGenero();

    Flow getOrientacoesSexuais();

    Flow atualizaRacaCor(int idUsuario, AtualizacaoRacaCor atualizacaoRacaCor);

    Flow atualizarDeficiencias(int idUsuario, DeficienciasRequest deficiencias);

    Flow atualizarOrientacaoSexual(int idUsuario, OrientacaoSexualRequest orientacaoSexualRequest);

    Flow atualizarFrequentaEscolaOuCreche(int idUsuario, FrequentaEscolaCrecheRequest frequentaEscolaCrecheRequest);

    Flow atualizarIdentidadeGenero(int idUsuario, IdentidadeGeneroRequest identidadeGeneroRequest);

    Flow atualizarEscolaridade(int idUsuario, EscolaridadeRequest escolaridadeRequest);
}
