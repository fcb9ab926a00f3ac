/*
 * Extends Retorno with one DadosVacinaVo object held in retorno, which stays null until set.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.DadosVacinaVo;

public class RetornoMinhasVacinas extends Retorno {
    public DadosVacinaVo retorno;
}
