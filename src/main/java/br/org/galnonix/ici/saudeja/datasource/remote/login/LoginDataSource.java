/*
 * Declares sign-in and consent operations, each returning a coroutine Flow the caller must
 * collect. Direct credentials and a token request both yield RetornoGenericoLoginVo. A third-party
 * token request yields RetornoGenericoLoginComTokenTerceiroVo instead, and a separate call taking
 * RespostaValidacaoTokenTerceiroVo also yields RetornoGenericoLoginVo. The other members upload
 * approval documents, register a Firebase token, accept the terms of use and fetch privacy-policy
 * URLs.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.login;

import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInfoUsuarioExigenciaSenhaResponseVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoLoginComTokenTerceiroVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoLoginVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.InfoUsuarioExigenciaSenhaRequestVo;
import br.org.galnonix.ici.saudeja.model.request.LoginComTokenRequestVo;
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaRequest;
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaTokenTerceiroRequestVo;
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaVo;
import br.org.galnonix.ici.saudeja.model.response.RespostaValidacaoTokenTerceiroVo;

import kotlinx.coroutines.flow.Flow;

public interface LoginDataSource {

    Flow<RetornoGenericoLoginVo> efetuarCidadaoLoginVoComToken(LoginComTokenRequestVo loginComTokenRequestVo);

    Flow<RetornoGenericoLoginVo> efetuarCidadaoLoginVo(LoginSaudeJaRequest loginRequest);

    Flow<RetornoGenericoInfoUsuarioExigenciaSenhaResponseVo> getInformacaoUsuarioExigenciaSenha(InfoUsuarioExigenciaSenhaRequestVo requestVo);

    Flow<RetornoVo> uploadDocumentosAprovacaoSenha(UploadDocumentoAprovacaoSenhaVo requestVo);

    Flow<RetornoVo> atualizarTokenFireBase(UsuarioVo usuarioVo);

    /**
     * Both privacy-policy lookups take no argument and return the same wrapper type, so only the
     * member name tells them apart.
     */
    Flow<RetornoGenericoStringVo> buscarUrlPaginaPoliticaDePrivacidade();

    Flow<RetornoGenericoStringVo> buscarUrlPoliticaDePrivacidade();

    Flow<RetornoVo> aceitarTermoUso(UsuarioVo usuarioVo);

    Flow<RetornoGenericoLoginComTokenTerceiroVo> realizarLoginComTokenTerceiro(LoginSaudeJaTokenTerceiroRequestVo loginSaudeJaTokenTerceiroRequestVo);

    Flow<RetornoGenericoLoginVo> realizarConsistenciaRespostasComTokenTerceiro(RespostaValidacaoTokenTerceiroVo respostaValidacaoTokenTerceiroVo);
}
