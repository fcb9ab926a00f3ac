/*
 * Declares three glucose-meter operations as kotlinx Flows: sending a
 * ListaRegistroGlicosimetroRequest batch that completes with Unit, listing
 * RegistroGlicosimetroResponse readings, and fetching a UsuarioGlicosimetroResponse.
 */
package br.org.galnonix.ici.saudeja.domain.repository.glicosimetro;

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.ListaRegistroGlicosimetroRequest;

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroResponse;
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.UsuarioGlicosimetroResponse;
import java.util.List;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface GlicosimetroRepository {

    Flow<Unit> enviarMedicaoGlicose(ListaRegistroGlicosimetroRequest listaRegistroGlicosimetroRequest);

    /**
     * tipoPesquisa is a bare int, and the signature sets no range for it.
     */
    Flow<List<RegistroGlicosimetroResponse>> getMedicoesGlicose(int idUsuario, int tipoPesquisa);

    Flow<UsuarioGlicosimetroResponse> getFuncionalidadeGlicosimetroLiberada(int idUsuario);
}
