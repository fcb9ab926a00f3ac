/*
 * Declares one call that takes a NovoDependenteEcidadao and emits Unit, signalling completion
 * without a payload.
 */
package br.org.galnonix.ici.saudeja.domain.repository.dependente;

import br.org.galnonix.ici.saudeja.domain.model.dependentes.NovoDependenteEcidadao;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface DependentesRepository {

    Flow<Unit> salvarDependente(NovoDependenteEcidadao novoDependenteEcidadao);

}
