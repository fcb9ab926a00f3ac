/*
 * Declares Retrofit endpoints under UsuarioResource, each a POST made as a Kotlin suspend call
 * whose Response wraps either a bare RetornoVo or a RetornoGenerico type. Request objects are
 * serialized by the configured converter, and calls without a body parameter are sent with an
 * empty request body. Several calls share request and reply types, so the method chosen, not the
 * data passed, decides which path is hit.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.AnaliseCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioDependenteVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.MudarSenhaRequest;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoConfiguracaoAnaliseCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesCadastroVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListUsuarioDependenteVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMensagemAjudaNomeSocialVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRespostaCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoTopicoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoUsuarioDependenteVo;

import kotlin.coroutines.Continuation;

public interface UsuarioService {

    /**
     * This call has no body parameter, so Retrofit posts an empty body and the configuration comes
     * back inside the generic wrapper.
     */
    @POST("UsuarioResource/buscarConfiguracaoAnaliseCadastroUsuarioVo")
    Object buscarConfiguracaoAnaliseCadastroUsuarioVo(
        Continuation<? super Response<RetornoGenericoConfiguracaoAnaliseCadastroUsuarioVo>> continuation);

    @POST("UsuarioResource/buscarDependentes")
    Object buscarDependentes(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoListUsuarioDependenteVo>> continuation);

    /**
     * This call uses the same request and reply types as buscarDependentes, and only the path
     * differs. Calling one in place of the other still compiles, so the choice must be made by
     * intent.
     */
    @POST("UsuarioResource/buscarDependentesMeuPreNatal")
    Object buscarDependentesMeuPreNatal(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoListUsuarioDependenteVo>> continuation);

    /**
     * This method has the same name as PreNatalService.buscarDuvidasFrequentes. It posts to a
     * different path and returns RetornoGenericoListDuvidasFrequentesCadastroVo, so the two are
     * not interchangeable.
     */
    @POST("UsuarioResource/buscarDuvidasFrequentes")
    Object buscarDuvidasFrequentes(Continuation<? super Response<RetornoGenericoListDuvidasFrequentesCadastroVo>> continuation);

    @POST("UsuarioResource/buscarInformacaoUsuario")
    Object buscarInformacaoUsuario(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoInformacaoUsuarioVo>> continuation);

    @POST("UsuarioResource/buscarMensagemAjudaNomeSocial")
    Object buscarMensagemAjudaNomeSocial(Continuation<? super Response<RetornoGenericoMensagemAjudaNomeSocialVo>> continuation);

    @POST("UsuarioResource/buscarTopicos")
    Object buscarTopicos(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoTopicoVo>> continuation);

    /**
     * The path string, not the method name, selects the endpoint, so this path must stay exactly
     * as written. UsuarioDependenteVo is also the body of pesquisarUsuarioParaCadastroDependente
     * and salvarDependente.
     */
    @POST("UsuarioResource/desvincularDepedente")
    Object desvincularDepedente(
        @Body UsuarioDependenteVo usuarioDependenteVo,
        Continuation<? super Response<RetornoVo>> continuation);

    /**
     * This call takes a UsuarioVo, while redefinirSenha takes a MudarSenhaRequest. Both answer
     * with RetornoVo, so the outcome has to be read from that object as well as from the HTTP
     * status.
     */
    @POST("UsuarioResource/esqueciMinhaSenha")
    Object esqueciMinhaSenha(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoVo>> continuation);

    /**
     * Among the three calls that post a UsuarioDependenteVo, only this search returns data.
     * Unlinking and saving answer with a bare RetornoVo.
     */
    @POST("UsuarioResource/pesquisarUsuarioParaCadastroDependente")
    Object pesquisarUsuarioParaCadastroDependente(
        @Body UsuarioDependenteVo usuarioDependenteVo,
        Continuation<? super Response<RetornoGenericoUsuarioDependenteVo>> continuation);

    @POST("UsuarioResource/redefinirSenha")
    Object redefinirSenha(
        @Body MudarSenhaRequest mudarSenhaRequest,
        Continuation<? super Response<RetornoVo>> continuation);

    @POST("UsuarioResource/salvarAnaliseCadastro")
    Object salvarAnaliseCadastro(
        @Body AnaliseCadastroUsuarioVo analiseCadastroUsuarioVo,
        Continuation<? super Response<RetornoVo>> continuation);

    @POST("UsuarioResource/salvarDependente")
    Object salvarDependente(
        @Body UsuarioDependenteVo usuarioDependenteVo,
        Continuation<? super Response<RetornoVo>> continuation);

    /**
     * This is the only call here that answers with RetornoGenericoRespostaCadastroUsuarioVo. It
     * posts a CadastroUsuarioVo, a different type from the InformacaoUsuarioVo that
     * salvarUsuarioEdicao sends.
     */
    @POST("UsuarioResource/salvarNovoUsuario")
    Object salvarNovoUsuario(
        @Body CadastroUsuarioVo cadastroUsuarioVo,
        Continuation<? super Response<RetornoGenericoRespostaCadastroUsuarioVo>> continuation);

    @POST("UsuarioResource/salvarUsuarioEdicao")
    Object salvarUsuarioEdicao(
        @Body InformacaoUsuarioVo informacaoUsuarioVo,
        Continuation<? super Response<RetornoVo>> continuation);
}
