/*
 * Declares one query with no parameters whose Flow emits a list of Nacionalidades records.
 */
package br.org.galnonix.ici.saudeja.domain.repository.nacionalidades;

import br.org.galnonix.ici.saudeja.domain.model.nacionalidades.Nacionalidades;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface NacionalidadesRepository {

    Flow<List<Nacionalidades>> buscarNacionalidade();
}
