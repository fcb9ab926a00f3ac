/*
 * Extends Retorno with one public retorno field of type RetornoHistoricoVideoConsultasDocumentos.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoVideoConsultasDocumentos extends Retorno{
    public RetornoHistoricoVideoConsultasDocumentos retorno;
}
