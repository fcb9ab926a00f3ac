/*
 * Privacy policy response extending Retorno with a single string payload.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class PoliticaPrivacidadeRetorno extends Retorno {
    public String retorno;
}
