/*
 * Extends Retorno with a message string and a separate confirmation message string.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoMensagemAlertaVo extends Retorno {
    public String mensagem;
    public String mensagemConfirmacao;
}
