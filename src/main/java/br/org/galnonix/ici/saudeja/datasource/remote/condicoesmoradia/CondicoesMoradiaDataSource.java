/*
 * Declares one parameterless operation that emits, through a kotlinx Flow, a plain list of
 * CondicaoMoradiaResponse with no wrapper.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia;

import br.org.galnonix.ici.saudeja.model.response.CondicaoMoradiaResponse;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface CondicoesMoradiaDataSource {

    Flow<List<CondicaoMoradiaResponse>> buscarCondicoesMoradia();
}
