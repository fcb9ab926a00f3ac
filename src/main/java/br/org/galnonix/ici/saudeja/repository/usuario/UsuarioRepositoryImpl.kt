/*
 * Repository that converts user-related domain models into request objects, asks the remote data
 * source for the matching operation and converts each emitted response back to domain types. The
 * first three queries convert inline with Flow.map over usuarioMapper; every other method wraps
 * the data source's flow in a dedicated Flow class that receives either a mapper or, for user
 * information, the repository itself. No mutable state is held; the mappers are shared by all
 * calls. Request mapping runs when a method is called, not when its flow is collected.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.datasource.remote.usuario.UsuarioDataSource
import br.org.galnonix.ici.saudeja.domain.model.usuario.AnaliseCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.CadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.MudarSenha
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoConfiguracaoAnaliseCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.repository.login.TokenValidityManager
import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The internal properties can be read by code in the same module, including the flow built with
 * this repository in buscarInformacaoUsuario; the session and token collaborators are only
 * reachable that way, since no method shown here uses them.
 */
class UsuarioRepositoryImpl(
    private val dataSource: UsuarioDataSource,
    internal val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper,
    internal val sessionManager: SessionManagerRepositoryImpl,
    internal val tokenValidityManager: TokenValidityManager,
    internal val sharedPrefencesRepository: SharedPreferencesRepository
) : UsuarioRepository {

    /**
     * Each emitted value object is converted by the mapper as it arrives, so a collector sees one
     * domain result per data-source emission.
     */
    override fun buscarConfiguracaoAnaliseCadastroUsuario(): Flow<RetornoGenericoConfiguracaoAnaliseCadastroUsuario?> {
        return dataSource.buscarConfiguracaoAnaliseCadastroUsuarioVo().map {
            usuarioMapper.mapRetornoGenericoConfiguracaoAnaliseCadastroUsuarioVoToDomain(it)
        }
    }

    /**
     * The body is turned into a request immediately, so an exception from mapUsuarioToRequest is
     * thrown here rather than at collection.
     */
    override fun buscarDependentes(body: Usuario): Flow<RetornoGenericoListUsuarioDependente?> {
        return dataSource.buscarDependentes(usuarioMapper.mapUsuarioToRequest(body)).map {
            usuarioMapper.mapRetornoGenericoListUsuarioDependenteVoToDomain(it)
        }
    }

    /**
     * Shares the response mapping with buscarDependentes; only the data-source endpoint differs.
     */
    override fun buscarDependentesMeuPreNatal(body: Usuario): Flow<RetornoGenericoListUsuarioDependente?> {
        return dataSource.buscarDependentesMeuPreNatal(usuarioMapper.mapUsuarioToRequest(body)).map {
            usuarioMapper.mapRetornoGenericoListUsuarioDependenteVoToDomain(it)
        }
    }

    /**
     * The wrapping flow receives the mapper and the raw flow, leaving any conversion to happen
     * when it is collected.
     */
    override fun buscarDuvidasFrequentes() =
        BuscarDuvidasFrequentesFlow(dataSource.buscarDuvidasFrequentes(), usuarioMapper)

    /**
     * Unlike the other wrappers, this flow receives the repository itself rather than a single
     * mapper.
     */
    override fun buscarInformacaoUsuario(body: Usuario) =
        BuscarInformacaoUsuarioFlow(dataSource.buscarInformacaoUsuario(usuarioMapper.mapUsuarioToRequest(body)), this)

    override fun buscarMensagemAjudaNomeSocial() =
        BuscarMensagemAjudaNomeSocialFlow(dataSource.buscarMensagemAjudaNomeSocial(), usuarioMapper)

    override fun buscarTopicos(body: Usuario) =
        BuscarTopicosFlow(dataSource.buscarTopicos(usuarioMapper.mapUsuarioToRequest(body)), usuarioMapper)

    /**
     * Responses here go through retornoMapper, giving a generic result rather than a user-specific
     * domain model.
     */
    override fun desvincularDependente(body: UsuarioDependente) =
        DesvincularDependenteFlow(dataSource.desvincularDependente(usuarioMapper.mapUsuarioDependenteToRequest(body)), retornoMapper)

    /**
     * The return type is declared as Flow<Retorno> here, while the other wrapper methods rely on
     * inferred types.
     */
    override fun esqueciMinhaSenha(body: Usuario): Flow<Retorno> =
        EsqueciMinhaSenhaFlow(dataSource.esqueciMinhaSenha(usuarioMapper.mapUsuarioToRequest(body)), retornoMapper)

    override fun pesquisarUsuarioParaCadastroDependente(body: UsuarioDependente) =
        PesquisarUsuarioParaCadastroDependenteFlow(dataSource.pesquisarUsuarioParaCadastroDependente(usuarioMapper.mapUsuarioDependenteToRequest(body)), usuarioMapper)

    override fun redefinirSenha(body: MudarSenha): Flow<Retorno> =
        RedefinirSenhaFlow(dataSource.redefinirSenha(usuarioMapper.mapMudarSenhaToRequest(body)), retornoMapper)

    override fun salvarAnaliseCadastro(body: AnaliseCadastroUsuario): Flow<Retorno> =
        SalvarAnaliseCadastroFlow(dataSource.salvarAnaliseCadastro(usuarioMapper.mapAnaliseCadastroToRequest(body)), retornoMapper)

    override fun salvarDependente(body: UsuarioDependente): Flow<Retorno> =
        SalvarDependenteFlow(dataSource.salvarDependente(usuarioMapper.mapUsuarioDependenteToRequest(body)), retornoMapper)

    /**
     * This wrapper converts its responses with usuarioMapper.
     */
    override fun salvarNovoUsuario(body: CadastroUsuario) =
        SalvarNovoUsuarioMappedFlow(dataSource.salvarNovoUsuario(usuarioMapper.mapCadastroUsuarioToRequest(body)), usuarioMapper)

    /**
     * This wrapper converts its responses with retornoMapper, whereas salvarNovoUsuario uses
     * usuarioMapper.
     */
    override fun salvarUsuarioEdicao(body: InformacaoUsuario) =
        SalvarUsuarioEdicaoMappedFlow(dataSource.salvarUsuarioEdicao(usuarioMapper.mapInformacaoUsuarioToRequest(body)), retornoMapper)

}
