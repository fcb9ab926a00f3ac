package br.org.galnonix.ici.saudeja.domain.repository.deficiencias;

import kotlinx.coroutines.flow.Flow;

/**
 * The single parameterless lookup returns an untyped Flow.
 */
public interface DeficienciasRepository {

    Flow buscarDeficiencia();

}
