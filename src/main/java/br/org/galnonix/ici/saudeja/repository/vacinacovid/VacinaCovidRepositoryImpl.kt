/*
 * Turns domain requests for COVID vaccination features into data-layer requests, passes them to
 * the remote data source, and converts each response the source emits back into a domain model.
 * Every method follows the same pattern: the request is mapped as soon as the method is called,
 * while the response is mapped inside Flow.map, so that conversion only runs as values are
 * collected. VacinaCovidMapper handles vaccine-specific types, UsuarioMapper handles user types,
 * and RetornoMapper handles generic result wrappers.
 */
package br.org.galnonix.ici.saudeja.repository.vacinacovid

import br.org.galnonix.ici.saudeja.datasource.remote.vacinacovid.VacinaCovidDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.common.request.UsuarioRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.CancelarAtendimentoDriveThru
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.SalvarAtendimentoDriveThru
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoConfiguracaoCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoInformacaoClickBotaoMinhaVacina
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoListUnidadeDemandaEspontanea
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoMinhasVacinasCovid
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.mapper.vacinacovid.VacinaCovidMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The three mappers are split by type family, so the same Retorno and user conversions can serve
 * features beyond vaccination.
 */
class VacinaCovidRepositoryImpl(private val dataSource: VacinaCovidDataSource, private val mapper: VacinaCovidMapper, private val usuarioMapper: UsuarioMapper, private val retornoMapper: RetornoMapper) : VacinaCovidRepository {

    /**
     * The request and response types are shared with the refuse and reschedule lookups below; only
     * the data-source call differs.
     */
    override fun buscarInfoConfirmarVacinacoes(request: VacinaCovid): Flow<RetornoGenericoInformacaoClickBotaoMinhaVacina> {
        return dataSource.buscarInfoConfirmarVacinacoes(mapper.mapVacinaCovidToData(request)).map {
            mapper.mapRetornoGenericoInformacaoClickBotaoMinhaVacinaVoToDomain(it)
        }
    }

    override fun buscarInfoRecusarVacinacao(request: VacinaCovid) : Flow<RetornoGenericoInformacaoClickBotaoMinhaVacina> {
        return dataSource.buscarInfoRecusarVacinacao(mapper.mapVacinaCovidToData(request)).map {
            mapper.mapRetornoGenericoInformacaoClickBotaoMinhaVacinaVoToDomain(it)
        }
    }

    /**
     * The data-source method is called buscarInfoRemacarVacinacao, a different spelling from this
     * override; the two names must stay matched when renaming.
     */
    override fun buscarInfoRemarcarVacinacao(request: VacinaCovid) : Flow<RetornoGenericoInformacaoClickBotaoMinhaVacina> {
        return dataSource.buscarInfoRemacarVacinacao(mapper.mapVacinaCovidToData(request)).map {
            mapper.mapRetornoGenericoInformacaoClickBotaoMinhaVacinaVoToDomain(it)
        }
    }

    /**
     * Takes a Usuario rather than a UsuarioRequest, so the conversion goes through
     * mapUsuarioToRequest instead of mapUsuarioRequestToData as in buscarUrlCertificadoDigital.
     */
    override fun buscarMinhasVacinas(request: Usuario) : Flow<RetornoGenericoMinhasVacinasCovid> {
        return dataSource.buscarMinhasVacinas(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoMinhasVacinasCovidVoToDomain(it)
        }
    }

    /**
     * This is the only method that needs no request, and its emitted element type is nullable, so
     * collectors must handle a null value.
     */
    override fun buscarUnidadesDemandaEspontanea() : Flow<RetornoGenericoListUnidadeDemandaEspontanea?> {
        return dataSource.buscarUnidadesDemandaEspontanea().map {
            mapper.mapRetornoGenericoListUnidadeDemandaEspontaneaToDomain(it)
        }
    }

    /**
     * The response is a generic string wrapper, so it is decoded by RetornoMapper rather than the
     * vaccine mapper.
     */
    override fun buscarUrlCertificadoDigital(request: UsuarioRequest) : Flow<RetornoGenericoString> {
        return dataSource.buscarUrlCertificadoDigital(usuarioMapper.mapUsuarioRequestToData(request)).map {
            retornoMapper.mapRetornoGenericoStringVoToDomain(it)
        }
    }

    /**
     * Action calls such as this one return a plain Retorno status, not a feature-specific payload.
     */
    override fun cancelarAtendimentoDriveThru(request: CancelarAtendimentoDriveThru) : Flow<Retorno> {
        return dataSource.cancelarAtendimentoDriveThru(mapper.mapCancelarAtendimentoDriveThruToData(request)).map {
            retornoMapper.mapRetornoToDomain(it)
        }
    }

    override fun configuracaoVacinaCoronaVirus(request: Usuario) : Flow<RetornoGenericoConfiguracaoCoronaVirus> {
        return dataSource.configuracaoVacinaCoronaVirus(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoConfiguracaoCoronaVirusVoToDomain(it)
        }
    }

    /**
     * Confirm, refuse and reschedule reuse the VacinaCovid request mapping from the lookup
     * methods; only the data-source call and the status mapping differ.
     */
    override fun confirmarVacinacao(request: VacinaCovid) : Flow<Retorno> {
        return dataSource.confirmarVacinacao(mapper.mapVacinaCovidToData(request)).map {
            retornoMapper.mapRetornoToDomain(it)
        }
    }

    override fun recusarVacinacao(request: VacinaCovid) : Flow<Retorno> {
        return dataSource.recusarVacinacao(mapper.mapVacinaCovidToData(request)).map {
            retornoMapper.mapRetornoToDomain(it)
        }
    }

    override fun remarcarVacinacao(request: VacinaCovid) : Flow<Retorno> {
        return dataSource.remarcarVacinacao(mapper.mapVacinaCovidToData(request)).map {
            retornoMapper.mapRetornoToDomain(it)
        }
    }

    /**
     * Drive-thru saving has its own request mapper, separate from the cancellation mapper used by
     * cancelarAtendimentoDriveThru.
     */
    override fun salvarAtendimentoDriveThru(request: SalvarAtendimentoDriveThru): Flow<Retorno> {
        return dataSource.salvarAtendimentoDriveThru(mapper.mapSalvarAtendimentoDriveThruToData(request)).map {
            retornoMapper.mapRetornoToDomain(it)
        }
    }

}
