package br.org.galnonix.ici.saudeja.datasource.remote.usuario;

import br.org.galnonix.ici.saudeja.model.common.AnaliseCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioDependenteVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.MudarSenhaRequest;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a raw Flow, so callers cast collected values. buscarDuvidasFrequentes also
 * exists on the pre-natal source.
 */
public interface UsuarioDataSource {

    Flow salvarUsuarioEdicao(InformacaoUsuarioVo informacaoUsuarioVo);

    Flow salvarNovoUsuario(CadastroUsuarioVo cadastroUsuarioVo);

    Flow buscarInformacaoUsuario(UsuarioVo usuarioVo);

    Flow esqueciMinhaSenha(UsuarioVo usuarioVo);

    Flow salvarAnaliseCadastro(AnaliseCadastroUsuarioVo analiseCadastroUsuarioVo);

    Flow buscarDependentes(UsuarioVo usuarioVo);

    Flow buscarDependentesMeuPreNatal(UsuarioVo usuarioVo);

    /**
     * The search, save and unlink dependent calls all take a UsuarioDependenteVo, while both
     * buscarDependentes methods take a UsuarioVo.
     */
    Flow pesquisarUsuarioParaCadastroDependente(UsuarioDependenteVo usuarioDependente);

    Flow desvincularDependente(UsuarioDependenteVo usuarioVo);

    Flow salvarDependente(UsuarioDependenteVo usuarioVo);

    Flow buscarDuvidasFrequentes();

    Flow buscarConfiguracaoAnaliseCadastroUsuarioVo();

    Flow buscarTopicos(UsuarioVo usuarioVo);

    Flow buscarMensagemAjudaNomeSocial();

    /**
     * Takes a MudarSenhaRequest, while esqueciMinhaSenha needs only a UsuarioVo.
     */
    Flow redefinirSenha(MudarSenhaRequest mudarSenhaRequest);
}
