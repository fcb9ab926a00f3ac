/*
 * Extends Retorno with two display strings, dsTitulo and dsMesagem, and no retorno field.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoInformacoesEcidadaoVo extends Retorno {
    public String dsTitulo;
    public String dsMesagem;
}
