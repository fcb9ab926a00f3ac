/*
 * Saves a new dependent by converting the domain NovoDependenteEcidadao into the data source's
 * request type and passing it straight to the remote data source.
 */
package br.org.galnonix.ici.saudeja.repository.dependente

import br.org.galnonix.ici.saudeja.datasource.remote.dependentes.DependentesDataSource
import br.org.galnonix.ici.saudeja.domain.model.dependentes.NovoDependenteEcidadao
import br.org.galnonix.ici.saudeja.domain.repository.dependente.DependentesRepository
import br.org.galnonix.ici.saudeja.mapper.dependente.DependenteMapper

class DependentesRepositoryImpl(
    private val dataSource: DependentesDataSource,
    private val mapper: DependenteMapper
) : DependentesRepository {

    /**
     * The mapping runs eagerly as the argument, and the inferred return type lets the data
     * source's result reach callers unchanged.
     */
    override fun salvarDependente(request: NovoDependenteEcidadao) =
        dataSource.salvarDependente(mapper.mapNovoDependenteToRequest(request))
}
