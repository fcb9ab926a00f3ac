/*
 * Declares user-profile operations the domain layer calls, and each one returns a kotlinx Flow.
 * Four getters without parameters emit option lists for disabilities, schooling, gender identities
 * and sexual orientations. Most update methods take a numeric user id plus a request object and
 * emit only Unit, so they carry no result data back to the caller.
 */
package br.org.galnonix.ici.saudeja.domain.repository.usuarios;

import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciasRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.FrequentaEscolaCrecheRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeGeneroRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoDomicilio;
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoRacaCor;
import br.org.galnonix.ici.saudeja.domain.model.usuarios.UsuarioEdicao;

import br.org.galnonix.ici.saudeja.domain.model.usuario.AtualizacaoLoginResponse;
import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciaResponse;
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeResponse;
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeDeGeneroResponse;
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualResponse;
import java.util.List;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface UsuariosRepository {
    /**
     * Emits a single AtualizacaoLoginResponse for the given user id rather than a list.
     */
    Flow<AtualizacaoLoginResponse> getAtualizacaoLogin(int idUsuario);

    Flow<Unit> atualizarDomicilioUsuario(int idUsuario, AtualizacaoDomicilio atualizacaoDomicilio);

    /**
     * Unlike the other updates, this one takes no separate user id, so any identification must
     * travel inside UsuarioEdicao.
     */
    Flow<Unit> salvarEdicaoUsuario(UsuarioEdicao usuarioEdicao);

    Flow<List<DeficienciaResponse>> getDeficiencias();

    Flow<List<EscolaridadeResponse>> getEscolaridades();

    Flow<List<IdentidadeDeGeneroResponse>> getIdentidadesDeGenero();

    Flow<List<OrientacaoSexualResponse>> getOrientacoesSexuais();

    /**
     * Follows the same order as every other update keyed by id here: the user id first, then the
     * request object.
     */
    Flow<Unit> atualizaRacaCor(int idUsuario, AtualizacaoRacaCor atualizacaoRacaCor);

    Flow<Unit> atualizarDeficiencias(int idUsuario, DeficienciasRequest deficiencias);

    Flow<Unit> atualizarOrientacaoSexual(int idUsuario, OrientacaoSexualRequest orientacaoSexualRequest);

    Flow<Unit> atualizarFrequentaEscolaOuCreche(int idUsuario, FrequentaEscolaCrecheRequest frequentaEscolaCrecheRequest);

    Flow<Unit> atualizarIdentidadeGenero(int idUsuario, IdentidadeGeneroRequest identidadeGeneroRequest);

    Flow<Unit> atualizarEscolaridade(int idUsuario, EscolaridadeRequest escolaridadeRequest);
}
