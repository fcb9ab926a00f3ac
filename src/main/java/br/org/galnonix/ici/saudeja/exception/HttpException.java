/*
 * Carries a numeric code and a message text for failures in the request layer. The pair is filled
 * in one of three ways: from an HTTP status with its error body, from a message alone, or by
 * mapping a wrapped cause. ServiceException later reads both values back through the getters.
 */
package br.org.galnonix.ici.saudeja.exception;

import java.io.IOException;

public class HttpException extends Exception {

    public static final int CODIGO_ERRO_IO = 1000;
    public final String MESANGEM_ERRO_IO = "Ocorreu um erro de comunicação.\nVerifique sua conexão e tente novamente.";

    private final int CODIGO_ERRO_COMMONS = 1001;
    private final String MESANGEM_ERRO_COMMONS = "Erro na conversão dos dados.";

    private int codErroResponse;
    private String mensagemException;

    /**
     * The code is stored as given, so callers pass the HTTP status, for example 404 with the
     * server's error body.
     */
    public HttpException(int codigo, String mensagemException) {
        super();
        this.codErroResponse = codigo;
        this.mensagemException = mensagemException;
    }

    /**
     * The code keeps its default of 0, so it cannot be read as an HTTP status.
     */
    public HttpException(String mensagemException) {
        super();
        this.mensagemException = mensagemException;
    }

    /**
     * IOException maps to 1000 and CommonsException to 1001, and a nested HttpException passes its
     * own code and message through. Any other Throwable leaves the code at 0 and the message null,
     * and only getCause keeps the detail.
     */
    public HttpException(Throwable e) {
        super(e);
        if (e instanceof IOException) {
            this.codErroResponse = CODIGO_ERRO_IO;
            this.mensagemException = MESANGEM_ERRO_IO;
            e.printStackTrace();
        } else if (e instanceof CommonsException) {
            this.codErroResponse = CODIGO_ERRO_COMMONS;
            this.mensagemException = MESANGEM_ERRO_COMMONS;
        } else if (e instanceof HttpException) {
            this.codErroResponse = ((HttpException) e).getCodErroResponse();
            this.mensagemException = ((HttpException) e).getMensagemException();
        }
    }

    /**
     * @return the codErroResponse
     */
    public int getCodErroResponse() {
        return codErroResponse;
    }

    /**
     * @return the mensagemException
     */
    public String getMensagemException() {
        return mensagemException;
    }

    /**
     * @param codErroResponse the codErroResponse to set
     */
    public void setCodErroResponse(int codErroResponse) {
        this.codErroResponse = codErroResponse;
    }

    /**
     * @param mensagemException the mensagemException to set
     */
    public void setMensagemException(String mensagemException) {
        this.mensagemException = mensagemException;
    }


}
