/*
 * Vaccine configuration response extending Retorno with one ConfiguracaoVacina payload.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.ConfiguracaoVacina;

public class RetornoConfiguracaoVacina extends Retorno {
    public ConfiguracaoVacina retorno;
}
