/*
 * Extends Retorno with a public retorno list of DuvidasFrequentesVo entries, which stays null
 * until assigned.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.DuvidasFrequentesVo;

import java.util.List;

public class RetornoDuvidasFrequentesVo extends Retorno {
    public List<DuvidasFrequentesVo> retorno;
}
