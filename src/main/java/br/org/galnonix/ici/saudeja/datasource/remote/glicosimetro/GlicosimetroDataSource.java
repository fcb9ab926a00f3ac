/*
 * Declares glucose-meter operations that each return a coroutine Flow: fetching readings for a
 * person, sending a batch of readings, and checking a per-person feature flag.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.glicosimetro;

import br.org.galnonix.ici.saudeja.model.glicosimetro.RegistroGlicosimetroResponseVo;
import br.org.galnonix.ici.saudeja.model.glicosimetro.UsuarioGlicosimetroResponseVo;
import java.util.List;
import kotlin.Unit;
import br.org.galnonix.ici.saudeja.model.glicosimetro.ListaRegistroGlicosimetroRequestVo;

import kotlinx.coroutines.flow.Flow;

public interface GlicosimetroDataSource {

    Flow<List<RegistroGlicosimetroResponseVo>> getMedicoesGlicose(int pessoaId, int numeroRegistros);

    /**
     * Flow<Unit> carries no data, so the caller learns the outcome only from whether collection
     * completes or throws.
     */
    Flow<Unit> enviarMedicaoGlicose(ListaRegistroGlicosimetroRequestVo listaRegistroGlicosimetroRequestVo);

    Flow<UsuarioGlicosimetroResponseVo> getFuncionalidadeGlicosimetroLiberada(int pessoaId);
}
