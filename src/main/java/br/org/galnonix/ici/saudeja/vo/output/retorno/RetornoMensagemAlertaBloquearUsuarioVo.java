/*
 * Extends Retorno with one message string named mensagemSucesso.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoMensagemAlertaBloquearUsuarioVo extends Retorno {
    public String mensagemSucesso;
}
