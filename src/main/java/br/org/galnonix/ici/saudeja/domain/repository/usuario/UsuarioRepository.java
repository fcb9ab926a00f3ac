package br.org.galnonix.ici.saudeja.domain.repository.usuario;

import br.org.galnonix.ici.saudeja.domain.model.usuario.AnaliseCadastroUsuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.CadastroUsuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.MudarSenha;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente;

import kotlinx.coroutines.flow.Flow;

/**
 * User account, password and dependant operations. Each one returns a raw Flow whose element type
 * the caller must know.
 */
public interface UsuarioRepository {

    Flow buscarInformacaoUsuario(Usuario usuario);

    Flow buscarDependentesMeuPreNatal(Usuario usuario);

    Flow buscarDuvidasFrequentes();

    Flow buscarMensagemAjudaNomeSocial();

    Flow salvarUsuarioEdicao(InformacaoUsuario informacaoUsuario);

    /**
     * Takes a CadastroUsuario even though the parameter is named informacaoUsuario.
     */
    Flow salvarNovoUsuario(CadastroUsuario informacaoUsuario);

    Flow buscarConfiguracaoAnaliseCadastroUsuario();

    Flow esqueciMinhaSenha(Usuario usuario);

    Flow redefinirSenha(MudarSenha mudarSenha);

    Flow buscarTopicos(Usuario usuario);

    Flow salvarAnaliseCadastro(AnaliseCadastroUsuario analiseCadastroUsuario);

    /**
     * Takes a UsuarioDependente even though the parameter is named usuario.
     */
    Flow pesquisarUsuarioParaCadastroDependente(UsuarioDependente usuario);

    Flow buscarDependentes(Usuario usuario);

    Flow salvarDependente(UsuarioDependente usuarioDependente);

    Flow desvincularDependente(UsuarioDependente usuarioDependente);
}
