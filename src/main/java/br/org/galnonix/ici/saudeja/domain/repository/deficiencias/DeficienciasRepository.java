/*
 * Declares one lookup, taking no arguments, whose Flow emits a List of Deficiencias for callers to
 * collect.
 */
package br.org.galnonix.ici.saudeja.domain.repository.deficiencias;

import br.org.galnonix.ici.saudeja.domain.model.deficiencias.Deficiencias;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface DeficienciasRepository {

    Flow<List<Deficiencias>> buscarDeficiencia();

}
