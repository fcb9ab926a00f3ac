package br.org.galnonix.ici.saudeja.datasource.remote.racacor;

import kotlinx.coroutines.flow.Flow;

/**
 * Takes no argument; the element type of the returned Flow is undeclared.
 */
public interface RacaCorDataSource {

    Flow getRacaCor();
}
