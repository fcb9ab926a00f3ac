/*
 * Declares the account operations the domain layer calls, and each one returns a kotlinx Flow.
 * They cover profile lookup and editing, registration, password recovery and dependent management.
 * Reads usually take a Usuario and emit a RetornoGenerico wrapper, while writes that only report
 * an outcome emit a plain Retorno. Dependents are handled through UsuarioDependente: the search
 * emits a single-dependent wrapper, and the save and unlink operations take that same type.
 */
package br.org.galnonix.ici.saudeja.domain.repository.usuario;

import br.org.galnonix.ici.saudeja.domain.model.usuario.AnaliseCadastroUsuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.CadastroUsuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.MudarSenha;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente;

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoConfiguracaoAnaliseCadastroUsuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListDuvidasFrequentesCadastro;
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente;
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoMensagemAjudaNomeSocial;
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoTopico;
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoUsuarioDependente;
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoRespostaCadastroUsuario;

import kotlinx.coroutines.flow.Flow;

public interface UsuarioRepository {

    Flow<RetornoGenericoInformacaoUsuario> buscarInformacaoUsuario(Usuario usuario);

    /**
     * Shares RetornoGenericoListUsuarioDependente with buscarDependentes, and both take a Usuario,
     * so only the method chosen tells the two lists apart.
     */
    Flow<RetornoGenericoListUsuarioDependente> buscarDependentesMeuPreNatal(Usuario usuario);

    Flow<RetornoGenericoListDuvidasFrequentesCadastro> buscarDuvidasFrequentes();

    Flow<RetornoGenericoMensagemAjudaNomeSocial> buscarMensagemAjudaNomeSocial();

    Flow<Retorno> salvarUsuarioEdicao(InformacaoUsuario informacaoUsuario);

    /**
     * Registration emits RetornoGenericoRespostaCadastroUsuario rather than the plain Retorno that
     * salvarUsuarioEdicao emits.
     */
    Flow<RetornoGenericoRespostaCadastroUsuario> salvarNovoUsuario(CadastroUsuario informacaoUsuario);

    Flow<RetornoGenericoConfiguracaoAnaliseCadastroUsuario> buscarConfiguracaoAnaliseCadastroUsuario();

    Flow<Retorno> esqueciMinhaSenha(Usuario usuario);

    /**
     * Takes a MudarSenha, while esqueciMinhaSenha takes only a Usuario; both emit a plain Retorno.
     */
    Flow<Retorno> redefinirSenha(MudarSenha mudarSenha);

    Flow<RetornoGenericoTopico> buscarTopicos(Usuario usuario);

    Flow<Retorno> salvarAnaliseCadastro(AnaliseCadastroUsuario analiseCadastroUsuario);

    Flow<RetornoGenericoUsuarioDependente> pesquisarUsuarioParaCadastroDependente(UsuarioDependente usuario);

    Flow<RetornoGenericoListUsuarioDependente> buscarDependentes(Usuario usuario);

    Flow<Retorno> salvarDependente(UsuarioDependente usuarioDependente);

    Flow<Retorno> desvincularDependente(UsuarioDependente usuarioDependente);
}
