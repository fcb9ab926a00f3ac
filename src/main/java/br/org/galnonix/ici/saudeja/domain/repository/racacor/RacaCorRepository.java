/*
 * Declares one query with no parameters whose Flow emits the list of RacaCor entries.
 */
package br.org.galnonix.ici.saudeja.domain.repository.racacor;

import br.org.galnonix.ici.saudeja.domain.model.racacor.RacaCor;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface RacaCorRepository {
    Flow<List<RacaCor>> getRacaCor();
}
