/*
 * Declares one operation whose Flow<Unit> carries no data beyond completion of sending a
 * NovoDependenteECidadaoRequest.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.dependentes;

import kotlin.Unit;
import br.org.galnonix.ici.saudeja.model.request.NovoDependenteECidadaoRequest;

import kotlinx.coroutines.flow.Flow;

public interface DependentesDataSource {

    Flow<Unit> salvarDependente(NovoDependenteECidadaoRequest request);
}
