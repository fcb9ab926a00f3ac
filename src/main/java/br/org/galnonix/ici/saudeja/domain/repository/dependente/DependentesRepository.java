package br.org.galnonix.ici.saudeja.domain.repository.dependente;

import br.org.galnonix.ici.saudeja.domain.model.dependentes.NovoDependenteEcidadao;

import kotlinx.coroutines.flow.Flow;

public interface DependentesRepository {

    /**
     * Saving also returns a Flow, and its outcome is seen only by collecting it.
     */
    Flow salvarDependente(NovoDependenteEcidadao novoDependenteEcidadao);

}
