/*
 * Declares one operation that takes an int cpf plus a DivergenciaSexoRequest; its Flow<Unit>
 * carries no data beyond completion.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.divergencia;

import kotlin.Unit;
import br.org.galnonix.ici.saudeja.model.request.DivergenciaSexoRequest;

import kotlinx.coroutines.flow.Flow;

public interface DivergenciaSexoECidadaoDataSource {

    Flow<Unit> atualizarInformacaoSexo(int cpf, DivergenciaSexoRequest request);
}
