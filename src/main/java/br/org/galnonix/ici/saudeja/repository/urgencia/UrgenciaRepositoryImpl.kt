/*
 * Exposes the remote urgency endpoints as domain-level flows. Each method calls the matching
 * data-source function and uses Flow.map to convert every emitted value object into a domain model
 * as it is collected. Most results go through the urgency mapper; the generic string message uses
 * the shared return mapper instead. Only the obstetric query takes input, a Usuario, which is
 * converted into a request before the source is called.
 */
package br.org.galnonix.ici.saudeja.repository.urgencia

import br.org.galnonix.ici.saudeja.datasource.remote.urgencia.UrgenciaDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListDuvidasFrequentes
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoListUnidadeUrgencia
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoUnidadeUrgenciaInformativo
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoUnidadeUrgenciaObstetrica
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.urgencia.UrgenciaMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The four collaborators arrive through the constructor, and the class keeps no mutable state, so
 * calls do not affect one another.
 */
class UrgenciaRepositoryImpl(
    private val dataSource: UrgenciaDataSource,
    private val mapper: UrgenciaMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : UrgenciaRepository {

    override fun buscarDuvidasFrequentesCoronaVirus(): Flow<RetornoGenericoListDuvidasFrequentes?> =
        dataSource.buscarDuvidasFrequentesCoronaVirus().map { mapper.mapRetornoGenericoListDuvidasFrequentesVoToDomain(it) }

    /**
     * The declared element type is non-nullable, unlike the other methods here, so this mapping
     * has to yield a non-null value for every emission.
     */
    override fun buscarMensagemUrgenciaSituacoesEspeciais(): Flow<RetornoGenericoString> =
        dataSource.buscarMensagemUrgenciaSituacoesEspeciais().map { retornoMapper.mapRetornoGenericoStringVoToDomain(it) }

    /**
     * The clinical, work-accident and sexual-exposure queries below reuse this same list mapper,
     * so a change to it affects all four.
     */
    override fun buscarUrgenciaAtendimentoViolenciaSexual(): Flow<RetornoGenericoListUnidadeUrgencia?> =
        dataSource.buscarUrgenciaAtendimentoViolenciaSexual().map { mapper.mapRetornoGenericoListUnidadeUrgenciaVoToDomain(it) }

    override fun buscarUrgenciaClinica(): Flow<RetornoGenericoListUnidadeUrgencia?> =
        dataSource.buscarUrgenciaClinica().map { mapper.mapRetornoGenericoListUnidadeUrgenciaVoToDomain(it) }

    /**
     * The Usuario is turned into a request as soon as this method is called, before collection;
     * only the response mapping waits until values are emitted.
     */
    override fun buscarUrgenciaObstetrica(request: Usuario): Flow<RetornoGenericoUnidadeUrgenciaObstetrica?> =
        dataSource.buscarUrgenciaObstetrica(usuarioMapper.mapUsuarioToRequest(request)).map { mapper.mapRetornoGenericoUnidadeUrgenciaObstetricaVoToDomain(it) }

    /**
     * This returns a single informative unit rather than a list, so it uses a separate mapper
     * function.
     */
    override fun buscarUrgenciaOdontologica(): Flow<RetornoGenericoUnidadeUrgenciaInformativo?> =
        dataSource.buscarUrgenciaOdontologica().map { mapper.mapRetornoGenericoUnidadeUrgenciaInformativoVoToDomain(it) }

    override fun buscarUrgenciaPosExposicaoAcidenteTrabalho(): Flow<RetornoGenericoListUnidadeUrgencia?> =
        dataSource.buscarUrgenciaPosExposicaoAcidenteTrabalho().map { mapper.mapRetornoGenericoListUnidadeUrgenciaVoToDomain(it) }

    override fun buscarUrgenciaPosExposicaoHivViaSexual(): Flow<RetornoGenericoListUnidadeUrgencia?> =
        dataSource.buscarUrgenciaPosExposicaoHivViaSexual().map { mapper.mapRetornoGenericoListUnidadeUrgenciaVoToDomain(it) }

}
