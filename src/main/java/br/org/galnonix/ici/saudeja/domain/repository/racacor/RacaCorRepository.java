package br.org.galnonix.ici.saudeja.domain.repository.racacor;

import kotlinx.coroutines.flow.Flow;

/**
 * Race and colour option list, returned as an untyped Flow.
 */
public interface RacaCorRepository {
    Flow getRacaCor();
}
