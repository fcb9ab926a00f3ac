package br.org.galnonix.ici.saudeja.datasource.remote.login;

import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.InfoUsuarioExigenciaSenhaRequestVo;
import br.org.galnonix.ici.saudeja.model.request.LoginComTokenRequestVo;
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaRequest;
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaTokenTerceiroRequestVo;
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaVo;
import br.org.galnonix.ici.saudeja.model.response.RespostaValidacaoTokenTerceiroVo;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a raw Flow, so callers cast what they collect. The two privacy-policy
 * lookups take no argument.
 */
public interface LoginDataSource {

    Flow efetuarCidadaoLoginVoComToken(LoginComTokenRequestVo loginComTokenRequestVo);

    Flow efetuarCidadaoLoginVo(LoginSaudeJaRequest loginRequest);

    Flow getInformacaoUsuarioExigenciaSenha(InfoUsuarioExigenciaSenhaRequestVo requestVo);

    Flow uploadDocumentosAprovacaoSenha(UploadDocumentoAprovacaoSenhaVo requestVo);

    Flow atualizarTokenFireBase(UsuarioVo usuarioVo);

    Flow buscarUrlPaginaPoliticaDePrivacidade();

    Flow buscarUrlPoliticaDePrivacidade();

    Flow aceitarTermoUso(UsuarioVo usuarioVo);

    /**
     * The third-party token login takes a request type, while its follow-up consistency call takes
     * RespostaValidacaoTokenTerceiroVo, a response model, as input.
     */
    Flow realizarLoginComTokenTerceiro(LoginSaudeJaTokenTerceiroRequestVo loginSaudeJaTokenTerceiroRequestVo);

    Flow realizarConsistenciaRespostasComTokenTerceiro(RespostaValidacaoTokenTerceiroVo respostaValidacaoTokenTerceiroVo);
}
