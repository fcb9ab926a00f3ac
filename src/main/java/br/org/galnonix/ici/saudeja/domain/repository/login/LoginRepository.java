/*
 * Declares the account operations the login screens rely on: credential and token logins, Firebase
 * token update, password-requirement info, document upload, terms acceptance, privacy-policy URLs
 * and third-party-token login with answer checks. Every method returns a kotlinx Flow that
 * delivers its result only when collected. Several calls share the RetornoGenericoLogin and
 * Retorno result types, so callers can handle those outcomes the same way.
 */
package br.org.galnonix.ici.saudeja.domain.repository.login;

import br.org.galnonix.ici.saudeja.domain.model.login.InfoUsuarioExigenciaSenhaRequest;
import br.org.galnonix.ici.saudeja.domain.model.login.LoginComTokenRequest;
import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJa;
import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJaTokenTerceiro;
import br.org.galnonix.ici.saudeja.domain.model.login.RespostaValidacaoTokenTerceiro;
import br.org.galnonix.ici.saudeja.domain.model.login.UploadDocumentoAprovacaoSenha;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoInfoUsuarioExigenciaSenha;
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoLogin;
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoLoginComTokenTerceiro;

import kotlinx.coroutines.flow.Flow;

public interface LoginRepository {

    /**
     * Both direct login entry points emit the same RetornoGenericoLogin, so downstream handling
     * can be shared whichever credential type is used.
     */
    Flow<RetornoGenericoLogin> efetuarCidadaoLoginVo(LoginSaudeJa login);
    Flow<RetornoGenericoLogin> efetuarCidadaoLoginVoComToken(LoginComTokenRequest loginComTokenRequest);
    Flow<Retorno> atualizarTokenFireBase(Usuario usuario);
    Flow<RetornoGenericoInfoUsuarioExigenciaSenha> getInformacaoUsuarioExigenciaSenha(InfoUsuarioExigenciaSenhaRequest infoUsuarioExigenciaSenhaRequest);
    Flow<Retorno> uploadDocumentosAprovacaoSenha(UploadDocumentoAprovacaoSenha uploadDocumentoAprovacaoSenha);
    Flow<Retorno> aceitarTermoUso(Usuario usuario);
    /**
     * These are two separate URL lookups that each emit a RetornoGenericoString, and their
     * signatures alone do not tell the two apart.
     */
    Flow<RetornoGenericoString> buscarUrlPaginaPoliticaDePrivacidade();
    Flow<RetornoGenericoString> buscarUrlPoliticaDePrivacidade();
    Flow<RetornoGenericoLoginComTokenTerceiro> realizarLoginComTokenTerceiro(LoginSaudeJaTokenTerceiro loginSaudeJaTokenTerceiro);
    /**
     * Emits RetornoGenericoLogin, the same type as the direct logins, whereas
     * realizarLoginComTokenTerceiro emits a separate RetornoGenericoLoginComTokenTerceiro wrapper.
     */
    Flow<RetornoGenericoLogin> realizarConsistenciaRespostasComTokenTerceiro(RespostaValidacaoTokenTerceiro respostaValidacaoTokenTerceiro);
}
