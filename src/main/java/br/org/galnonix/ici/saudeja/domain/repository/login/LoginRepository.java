package br.org.galnonix.ici.saudeja.domain.repository.login;

import br.org.galnonix.ici.saudeja.domain.model.login.InfoUsuarioExigenciaSenhaRequest;
import br.org.galnonix.ici.saudeja.domain.model.login.LoginComTokenRequest;
import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJa;
import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJaTokenTerceiro;
import br.org.galnonix.ici.saudeja.domain.model.login.RespostaValidacaoTokenTerceiro;
import br.org.galnonix.ici.saudeja.domain.model.login.UploadDocumentoAprovacaoSenha;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

/**
 * Login has separate entry points for credentials, a token and a third-party token, each returning
 * a raw Flow.
 */
public interface LoginRepository {

    Flow efetuarCidadaoLoginVo(LoginSaudeJa login);
    Flow efetuarCidadaoLoginVoComToken(LoginComTokenRequest loginComTokenRequest);
    Flow atualizarTokenFireBase(Usuario usuario);
    Flow getInformacaoUsuarioExigenciaSenha(InfoUsuarioExigenciaSenhaRequest infoUsuarioExigenciaSenhaRequest);
    Flow uploadDocumentosAprovacaoSenha(UploadDocumentoAprovacaoSenha uploadDocumentoAprovacaoSenha);
    Flow aceitarTermoUso(Usuario usuario);
    Flow buscarUrlPaginaPoliticaDePrivacidade();
    Flow buscarUrlPoliticaDePrivacidade();
    /**
     * Third-party login is one call, and the consistency check on its answers is another.
     */
    Flow realizarLoginComTokenTerceiro(LoginSaudeJaTokenTerceiro loginSaudeJaTokenTerceiro);
    Flow realizarConsistenciaRespostasComTokenTerceiro(RespostaValidacaoTokenTerceiro respostaValidacaoTokenTerceiro);
}
