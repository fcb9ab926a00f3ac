/*
 * Declares one argument-free lookup returning the list of nationalities as a coroutine Flow.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.nacionalidades;

import br.org.galnonix.ici.saudeja.model.response.NacionalidadeResponse;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface NacionalidadesDataSource {
    Flow<List<NacionalidadeResponse>> buscarNacionalidade();
}
