/*
 * Declares Retrofit PUT endpoints under usuario-mobile, each a Kotlin suspend call wrapped in
 * Response. Two of them put the user code in the path, and the third carries everything in its
 * body.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.Unit;

import br.org.galnonix.ici.saudeja.model.common.MensagemRetornoVo;
import br.org.galnonix.ici.saudeja.model.request.AlterarExibicaoPreNatalRequest;
import br.org.galnonix.ici.saudeja.model.request.CadastroSenhaUsuarioMobileRequest;
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaV2Request;

import kotlin.coroutines.Continuation;

public interface UsuarioMobileService {
    @PUT("usuario-mobile/upload-documentos/{cdUsuario}")
    Object uploadDocumentos(
        @Path("cdUsuario") int cdUsuario,
        @Body UploadDocumentoAprovacaoSenhaV2Request uploadDocumentoAprovacaoSenhaV2Request,
        Continuation<? super Response<MensagemRetornoVo>> continuation
    );

    /**
     * Response<String> needs a converter on the Retrofit instance that can turn the reply into a
     * String, because Retrofit's built-in converters do not handle that type.
     */
    @PUT("usuario-mobile/senha/{cdUsuario}")
    Object cadastraSenha(
        @Path("cdUsuario") int cdUsuario,
        @Body CadastroSenhaUsuarioMobileRequest cadastroSenhaUsuarioMobileRequest,
        Continuation<? super Response<String>> continuation
    );

    /**
     * This call puts no user code in the path. Response<Unit> discards the body, leaving the HTTP
     * status as the only outcome to check.
     */
    @PUT("usuario-mobile/exibir-pre-natal")
    Object alterarExibicaoPreNatal(
        @Body AlterarExibicaoPreNatalRequest alterarExibicaoPreNatalRequest,
        Continuation<? super Response<Unit>> continuation
    );
}
