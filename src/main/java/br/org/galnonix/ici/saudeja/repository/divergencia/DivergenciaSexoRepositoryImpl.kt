/*
 * Forwards an update of a citizen's sex information to the remote data source, converting the
 * domain DivergenciaSexo into a request with the mapper while the cpf passes through untouched.
 */
package br.org.galnonix.ici.saudeja.repository.divergencia

import br.org.galnonix.ici.saudeja.datasource.remote.divergencia.DivergenciaSexoECidadaoDataSource
import br.org.galnonix.ici.saudeja.domain.model.divergencia.DivergenciaSexo
import br.org.galnonix.ici.saudeja.domain.repository.divergencia.DivergenciaSexoRepository
import br.org.galnonix.ici.saudeja.mapper.divergencia.DivergenciaSexoMapper

class DivergenciaSexoRepositoryImpl(
    private val dataSource: DivergenciaSexoECidadaoDataSource,
    private val mapper: DivergenciaSexoMapper,
) : DivergenciaSexoRepository {
    /**
     * The return type is inferred from the data source call, so its result reaches the caller
     * unchanged; the mapper runs before that call.
     */
    override fun atualizarInformacaoSexo(cpf: Int, sexo: DivergenciaSexo) =
        dataSource.atualizarInformacaoSexo(cpf, mapper.mapToDivergenciaSexoRequest(sexo))
}
