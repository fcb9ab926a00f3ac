/*
 * Declares one operation that sends a ContratoVo and emits the wrapped RetornoGenericoContratoVo
 * result through a kotlinx Flow.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.contrato;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoContratoVo;
import br.org.galnonix.ici.saudeja.model.common.ContratoVo;

import kotlinx.coroutines.flow.Flow;

public interface ContratoDataSource {

    Flow<RetornoGenericoContratoVo> buscarInformacaoContrato(ContratoVo contratoVo);
}
