/*
 * Declares one parameterless operation that emits a plain list of DeficienciasResponseVo through a
 * kotlinx Flow.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.deficiencias;

import br.org.galnonix.ici.saudeja.model.response.DeficienciasResponseVo;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface DeficienciasDataSource {

    Flow<List<DeficienciasResponseVo>> buscarDeficiencias();
}
