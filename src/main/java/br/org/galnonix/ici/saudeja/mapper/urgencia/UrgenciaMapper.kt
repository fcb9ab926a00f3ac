/*
 * Converts urgency-unit and FAQ VOs into domain models. Each generic wrapper pairs a message,
 * mapped by a newly created RetornoMapper, with a payload mapped by this class's own methods.
 * mapUnidadeUrgenciaVoToDomain is the leaf that every unit list ends in. Wrapper methods accept
 * null and return null, while the inner methods take non-null VOs. No state is kept between calls.
 */
package br.org.galnonix.ici.saudeja.mapper.urgencia

import br.org.galnonix.ici.saudeja.domain.model.common.response.UnidadeUrgenciaInformativo
import br.org.galnonix.ici.saudeja.domain.model.prenatal.DuvidasFrequentes
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListDuvidasFrequentes
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoListUnidadeUrgencia
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoUnidadeUrgenciaInformativo
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoUnidadeUrgenciaObstetrica
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgenciaObstetrica
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.DuvidasFrequentesVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeUrgenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaInformativoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaObstetricaVo
import br.org.galnonix.ici.saudeja.model.common.UnidadeUrgenciaInformativoVo
import br.org.galnonix.ici.saudeja.model.common.UnidadeUrgenciaObstetricaVo
import br.org.galnonix.ici.saudeja.model.common.UnidadeUrgenciaVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo

class UrgenciaMapper {

    fun mapDuvidasFrequentesVoToDomain(response: DuvidasFrequentesVo) = DuvidasFrequentes(
        dsPergunta = response.dsPergunta,
        dsResposta = response.dsResposta,
    )

    /**
     * A null response gives null. Otherwise each question-and-answer VO in retorno is mapped in
     * order. A new RetornoMapper is built on every call, because the class holds none as a field.
     */
    fun mapRetornoGenericoListDuvidasFrequentesVoToDomain(response: RetornoGenericoListDuvidasFrequentesVo?) =
        response?.let {
            RetornoGenericoListDuvidasFrequentes(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = it.retorno.map { vo ->
                    mapDuvidasFrequentesVoToDomain(vo)
                },
            )
        }

    /**
     * Has the same shape as the FAQ wrapper, but the payload is a list of units that goes straight
     * to the leaf unit mapper; a list of two VOs gives two UnidadeUrgencia.
     */
    fun mapRetornoGenericoListUnidadeUrgenciaVoToDomain(response: RetornoGenericoListUnidadeUrgenciaVo?) =
        response?.let {
            RetornoGenericoListUnidadeUrgencia(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = it.retorno.map { vo ->
                    mapUnidadeUrgenciaVoToDomain(vo)
                },
            )
        }

    /**
     * Here retorno is a single informativo object, not a list. It goes through
     * mapUnidadeUrgenciaInformativoVoToDomain, which in turn maps its nested unit list.
     */
    fun mapRetornoGenericoUnidadeUrgenciaInformativoVoToDomain(response: RetornoGenericoUnidadeUrgenciaInformativoVo?) = response?.let {
        RetornoGenericoUnidadeUrgenciaInformativo(
            retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
            retorno = mapUnidadeUrgenciaInformativoVoToDomain(it.retorno),
        )
    }

    /**
     * Works like the informativo wrapper, but with the obstetric payload, which also carries
     * existeUnidadeReferencia.
     */
    fun mapRetornoGenericoUnidadeUrgenciaObstetricaVoToDomain(response: RetornoGenericoUnidadeUrgenciaObstetricaVo?) = response?.let {
        RetornoGenericoUnidadeUrgenciaObstetrica(
            retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
            retorno = mapUnidadeUrgenciaObstetricaVoToDomain(it.retorno),
        )
    }

    /**
     * listaUnidadeUrgencia is mapped element by element in order through the leaf mapper. An empty
     * list gives an empty list.
     */
    fun mapUnidadeUrgenciaInformativoVoToDomain(response: UnidadeUrgenciaInformativoVo) = UnidadeUrgenciaInformativo(
        dsTextoInformativo = response.dsTextoInformativo,
        listaUnidadeUrgencia = response.listaUnidadeUrgencia.map {
            mapUnidadeUrgenciaVoToDomain(it)
        },
        dsTextoAcidenteDente = response.dsTextoAcidenteDente,
    )

    /**
     * Shares the text fields and the unit list with the informativo model, and adds only
     * existeUnidadeReferencia.
     */
    fun mapUnidadeUrgenciaObstetricaVoToDomain(response: UnidadeUrgenciaObstetricaVo) = UnidadeUrgenciaObstetrica(
        existeUnidadeReferencia = response.existeUnidadeReferencia,
        dsTextoInformativo = response.dsTextoInformativo,
        listaUnidadeUrgencia = response.listaUnidadeUrgencia.map {
            mapUnidadeUrgenciaVoToDomain(it)
        },
        dsTextoAcidenteDente = response.dsTextoAcidenteDente,
    )

    /**
     * Leaf mapper for one unit. Latitude, longitude and phone are copied as they are, with no
     * conversion or range check, so any format the VO carries reaches the domain unchanged.
     */
    fun mapUnidadeUrgenciaVoToDomain(response: UnidadeUrgenciaVo) = UnidadeUrgencia(
        nmUnidade = response.nmUnidade,
        dsUnidade = response.dsUnidade,
        dsAtendimento = response.dsAtendimento,
        dsEndereco = response.dsEndereco,
        nrLatitude = response.nrLatitude,
        nrLongitude = response.nrLongitude,
        dsTelefone = response.dsTelefone,
    )
}
