/*
 * Declares one call that takes a user id and a DivergenciaSexo and emits Unit when it completes.
 */
package br.org.galnonix.ici.saudeja.domain.repository.divergencia;

import br.org.galnonix.ici.saudeja.domain.model.divergencia.DivergenciaSexo;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface DivergenciaSexoRepository {

    Flow<Unit> atualizarInformacaoSexo(int idUsuario, DivergenciaSexo divergenciaSexo);

}
