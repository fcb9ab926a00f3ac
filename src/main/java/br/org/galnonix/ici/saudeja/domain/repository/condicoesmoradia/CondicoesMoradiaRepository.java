package br.org.galnonix.ici.saudeja.domain.repository.condicoesmoradia;

import kotlinx.coroutines.flow.Flow;

/**
 * The single lookup takes no input and returns an untyped Flow.
 */
public interface CondicoesMoradiaRepository {

    Flow buscarCondicoesMoradia();
}
