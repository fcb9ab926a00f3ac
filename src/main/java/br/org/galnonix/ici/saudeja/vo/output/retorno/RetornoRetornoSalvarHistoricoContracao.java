/*
 * Extends Retorno with one RetornoSalvarHistoricoContracao object, imported from the prenatal
 * package, in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.RetornoSalvarHistoricoContracao;

public class RetornoRetornoSalvarHistoricoContracao extends Retorno {
    public RetornoSalvarHistoricoContracao retorno;
}
