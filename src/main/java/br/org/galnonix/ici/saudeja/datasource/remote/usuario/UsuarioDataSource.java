/*
 * Declares account operations, each returning a coroutine Flow: registering and editing a user,
 * fetching user information, password recovery and reset, registration review, dependents and help
 * content. Searching for, saving and unlinking a dependent all use UsuarioDependenteVo, and two
 * listings fetch dependents by user.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.usuario;

import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoConfiguracaoAnaliseCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesCadastroVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListUsuarioDependenteVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMensagemAjudaNomeSocialVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRespostaCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoTopicoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoUsuarioDependenteVo;
import br.org.galnonix.ici.saudeja.model.common.AnaliseCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioDependenteVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.MudarSenhaRequest;

import kotlinx.coroutines.flow.Flow;

public interface UsuarioDataSource {

    Flow<RetornoVo> salvarUsuarioEdicao(InformacaoUsuarioVo informacaoUsuarioVo);

    /**
     * New registration returns RetornoGenericoRespostaCadastroUsuarioVo, while editing an existing
     * user returns a bare RetornoVo.
     */
    Flow<RetornoGenericoRespostaCadastroUsuarioVo> salvarNovoUsuario(CadastroUsuarioVo cadastroUsuarioVo);

    Flow<RetornoGenericoInformacaoUsuarioVo> buscarInformacaoUsuario(UsuarioVo usuarioVo);

    Flow<RetornoVo> esqueciMinhaSenha(UsuarioVo usuarioVo);

    Flow<RetornoVo> salvarAnaliseCadastro(AnaliseCadastroUsuarioVo analiseCadastroUsuarioVo);

    Flow<RetornoGenericoListUsuarioDependenteVo> buscarDependentes(UsuarioVo usuarioVo);

    /**
     * Shares its response type with buscarDependentes, so only the member name distinguishes the
     * prenatal listing.
     */
    Flow<RetornoGenericoListUsuarioDependenteVo> buscarDependentesMeuPreNatal(UsuarioVo usuarioVo);

    Flow<RetornoGenericoUsuarioDependenteVo> pesquisarUsuarioParaCadastroDependente(UsuarioDependenteVo usuarioDependente);

    /**
     * The parameter is named usuarioVo, but its type is UsuarioDependenteVo, the same type used
     * for saving.
     */
    Flow<RetornoVo> desvincularDependente(UsuarioDependenteVo usuarioVo);

    Flow<RetornoVo> salvarDependente(UsuarioDependenteVo usuarioVo);

    Flow<RetornoGenericoListDuvidasFrequentesCadastroVo> buscarDuvidasFrequentes();

    Flow<RetornoGenericoConfiguracaoAnaliseCadastroUsuarioVo> buscarConfiguracaoAnaliseCadastroUsuarioVo();

    Flow<RetornoGenericoTopicoVo> buscarTopicos(UsuarioVo usuarioVo);

    Flow<RetornoGenericoMensagemAjudaNomeSocialVo> buscarMensagemAjudaNomeSocial();

    /**
     * Takes a MudarSenhaRequest rather than the UsuarioVo used by esqueciMinhaSenha, so the two
     * password calls build different inputs.
     */
    Flow<RetornoVo> redefinirSenha(MudarSenhaRequest mudarSenhaRequest);
}
