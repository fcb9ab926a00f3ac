/*
 * Exposes user-account remote operations (registration, profile editing, dependents, password
 * recovery and help content) by delegating each one to UsuarioService. Every method hands
 * executeApiCall, inherited from BaseDataSource, a lambda that makes one service call, and returns
 * whatever that helper produces. Request bodies reach the service unchanged. No method keeps state
 * or needs another to be called first.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.usuario

import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoConfiguracaoAnaliseCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoUsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesCadastroVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListUsuarioDependenteVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMensagemAjudaNomeSocialVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRespostaCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoTopicoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoUsuarioDependenteVo
import br.org.galnonix.ici.saudeja.api.UsuarioService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.AnaliseCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioDependenteVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.request.MudarSenhaRequest

/**
 * The injected service is this class's only collaborator, so replacing it changes every endpoint
 * these methods reach.
 */
class UsuarioDataSourceImpl(private val service: UsuarioService) :
    UsuarioDataSource, BaseDataSource() {

    /**
     * No return type is declared, so Kotlin infers it from executeApiCall. That result must stay
     * compatible with the type UsuarioDataSource declares for this override.
     */
    override fun buscarConfiguracaoAnaliseCadastroUsuarioVo() = executeApiCall {
        service.buscarConfiguracaoAnaliseCadastroUsuarioVo()
    }

    override fun buscarDependentes(body: UsuarioVo) = executeApiCall {
        service.buscarDependentes(body)
    }

    /**
     * Takes the same UsuarioVo body as buscarDependentes but forwards it to a separate service
     * call for the prenatal context.
     */
    override fun buscarDependentesMeuPreNatal(body: UsuarioVo) = executeApiCall {
        service.buscarDependentesMeuPreNatal(body)
    }

    override fun buscarDuvidasFrequentes() = executeApiCall {
        service.buscarDuvidasFrequentes()
    }

    override fun buscarInformacaoUsuario(body: UsuarioVo) = executeApiCall {
        service.buscarInformacaoUsuario(body)
    }

    override fun buscarMensagemAjudaNomeSocial() = executeApiCall {
        service.buscarMensagemAjudaNomeSocial()
    }

    override fun buscarTopicos(body: UsuarioVo) = executeApiCall {
        service.buscarTopicos(body)
    }

    /**
     * The service call sits inside the lambda rather than running here, so executeApiCall controls
     * when the request is issued.
     */
    override fun desvincularDependente(body: UsuarioDependenteVo) = executeApiCall {
        service.desvincularDepedente(body)
    }

    override fun esqueciMinhaSenha(body: UsuarioVo) = executeApiCall {
        service.esqueciMinhaSenha(body)
    }

    /**
     * Uses the same UsuarioDependenteVo type that salvarDependente and desvincularDependente take.
     */
    override fun pesquisarUsuarioParaCadastroDependente(body: UsuarioDependenteVo) =
        executeApiCall {
            service.pesquisarUsuarioParaCadastroDependente(body)
        }

    /**
     * MudarSenhaRequest is the only body type here taken from the request package.
     */
    override fun redefinirSenha(body: MudarSenhaRequest) = executeApiCall {
        service.redefinirSenha(body)
    }

    override fun salvarAnaliseCadastro(body: AnaliseCadastroUsuarioVo) = executeApiCall {
        service.salvarAnaliseCadastro(body)
    }

    override fun salvarDependente(body: UsuarioDependenteVo) = executeApiCall {
        service.salvarDependente(body)
    }

    override fun salvarNovoUsuario(body: CadastroUsuarioVo) = executeApiCall {
        service.salvarNovoUsuario(body)
    }

    override fun salvarUsuarioEdicao(body: InformacaoUsuarioVo) = executeApiCall {
        service.salvarUsuarioEdicao(body)
    }
}
