/*
 * Declares one argument-free lookup returning the race/colour list as a coroutine Flow.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.racacor;

import br.org.galnonix.ici.saudeja.model.response.RacaCorResponse;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface RacaCorDataSource {

    Flow<List<RacaCorResponse>> getRacaCor();
}
