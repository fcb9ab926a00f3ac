/*
 * Gathers a failure into one exception holding a code, a message, a list of errors and a Retorno
 * that describes the failure. One constructor maps a lower-level cause. The other wraps a Retorno
 * the server sent back, and in that case the code is always 2.
 */
package br.org.galnonix.ici.saudeja.exception;

import android.util.Log;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.common.RetornoMensagem;
import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType;

import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

public class ServiceException extends Exception {



    private final String TAG_SERVICE_EXCEPTION = "SERVICE_EXCEPTION";
    private final int CODIGO_ERRO_URL = 0;
    private final int CODIGO_ERRO_COMMONS = 1;
    private final int CODIGO_ERRO_SERVER = 2;

    private final String MESANGEM_ERRO_URL = "Não foi possível conectar com o endereço.";
    private final String MESANGEM_ERRO_COMMONS = "Erro na conversão dos dados.";

    private final String MENSAGEM_ERRO_HTTP_CONEXAO_SERVIDOR = "Não foi possível conectar com o servidor.";
    private final String MENSAGEM_ERRO_SERVIÇO = "Não foi possível consultar os dados";

    /**
     * Either 0 or 1 from a local cause, a value copied from an HttpException, or 2 from a server
     * Retorno.
     */
    public int codErroResponse;
    public String mensagemException;

    /**
     * Null unless errors were found, either parsed from an HTTP error body or copied from a server
     * Retorno.
     */
    public List<Retorno.BaseErro> erros;
    public Retorno retorno;


    /**
     * Every mapped cause yields a Retorno with idCamada EXECUCAO and the title "Erro". For any
     * other Throwable, retorno stays null, the message stays null and the code stays 0.
     */
    public ServiceException(Throwable e) {
        super(e);
        Retorno retorno = null;
        if (e instanceof MalformedURLException) {
            this.codErroResponse = CODIGO_ERRO_URL;
            this.mensagemException = MESANGEM_ERRO_URL;
            retorno = new Retorno();
            retorno.retornoMensagem = new RetornoMensagem();
            retorno.retornoMensagem.idCamada = CamadaType.EXECUCAO;
            retorno.retornoMensagem.dsTitulo = "Erro";
            retorno.retornoMensagem.dsMensagem = MESANGEM_ERRO_URL;
        } else if (e instanceof CommonsException) {
            this.codErroResponse = CODIGO_ERRO_COMMONS;
            this.mensagemException = MESANGEM_ERRO_COMMONS;
            retorno = new Retorno();
            retorno.retornoMensagem = new RetornoMensagem();
            retorno.retornoMensagem.idCamada = CamadaType.EXECUCAO;
            retorno.retornoMensagem.dsTitulo = "Erro";
            retorno.retornoMensagem.dsMensagem = MESANGEM_ERRO_COMMONS;
        } else if (e instanceof HttpException) {
            // Copies the code unchanged, so it may be an HTTP status such as 500, or 1000 or 1001
            // when the HttpException itself wrapped an IO or conversion failure.
            this.codErroResponse = ((HttpException) e).getCodErroResponse();
            this.mensagemException = ((HttpException) e).getMensagemException();
            try {
                // The error body is tried as a Retorno JSON document. Gson returns null for null
                // or empty input, which the following check handles, and malformed text throws
                // into the empty catch.
                Retorno retornoAux = new Gson().fromJson(mensagemException, Retorno.class);
                if(retornoAux != null && retornoAux.erros != null)
                    this.erros = retornoAux.erros;
            }catch (Exception erro){
                // the error body is not always a Retorno; keep going without its errors
            }
            retorno = new Retorno();
            retorno.retornoMensagem = new RetornoMensagem();
            retorno.retornoMensagem.idCamada = CamadaType.EXECUCAO;
            retorno.retornoMensagem.dsTitulo = "Erro";
            // The fixed server-connection text is shown in the Retorno even when the HTTP body
            // carried its own message; that message stays in mensagemException.
            retorno.retornoMensagem.dsMensagem = MENSAGEM_ERRO_HTTP_CONEXAO_SERVIDOR;
            // May be null when the body held no parsable errors.
            retorno.erros = this.erros;
        }
        this.retorno = retorno;
    }

    /**
     * retorno must be non-null. Without a retornoMensagem, nothing is logged and the generic
     * service message is used.
     */
    public ServiceException(Retorno retorno) {
        super();
        if (retorno.retornoMensagem != null)
            Log.e(TAG_SERVICE_EXCEPTION, retorno.retornoMensagem.dsTitulo);
        this.codErroResponse = CODIGO_ERRO_SERVER;
        // An empty list is treated like null, so erros stays null. With two entries, a new
        // ArrayList receives the same two element references.
        if (retorno.erros != null && retorno.erros.size() > 0) {
            if (this.erros == null)
                erros = new ArrayList<>();
            this.erros.addAll(retorno.erros);
        }
        // Falls back to the generic message when either retornoMensagem or its dsMensagem is
        // missing.
        if (retorno.retornoMensagem != null && retorno.retornoMensagem.dsMensagem != null)
            this.mensagemException = retorno.retornoMensagem.dsMensagem;
        else
            this.mensagemException = MENSAGEM_ERRO_SERVIÇO;
        this.retorno = retorno;
    }


}
