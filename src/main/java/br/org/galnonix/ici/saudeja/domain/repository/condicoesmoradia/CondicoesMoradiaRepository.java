/*
 * Declares one lookup, taking no arguments, whose Flow emits a List of CondicoesMoradia values for
 * callers to collect.
 */
package br.org.galnonix.ici.saudeja.domain.repository.condicoesmoradia;

import br.org.galnonix.ici.saudeja.domain.model.condicoesmoradia.CondicoesMoradia;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CondicoesMoradiaRepository {

    Flow<List<CondicoesMoradia>> buscarCondicoesMoradia();
}
