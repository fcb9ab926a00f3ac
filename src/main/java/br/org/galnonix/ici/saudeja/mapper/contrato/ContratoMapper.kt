/*
 * Converts contracts between the domain Contrato and the ContratoVo data object, copying the same
 * fields in both directions. It also unwraps a RetornoGenericoContratoVo by converting its inner
 * contract here and handing its message part to RetornoMapper.
 */
package br.org.galnonix.ici.saudeja.mapper.contrato

import br.org.galnonix.ici.saudeja.domain.model.agendamento.Contrato
import br.org.galnonix.ici.saudeja.domain.model.contrato.response.RetornoGenericoContrato
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.ContratoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoContratoVo

class ContratoMapper {

    fun mapContratoToData(request: Contrato): ContratoVo {
        return ContratoVo(
            cdContrato = request.cdContrato,
            nmFantasia = request.nmFantasia,
            nrLatitude = request.nrLatitude,
            nrLongitude = request.nrLongitude,
            dsEnderecoUMS = request.dsEnderecoUMS,
            dsHorarioAtendimento = request.dsHorarioAtendimento,
            dsEspecialidade = request.dsEspecialidade
        )
    }

    /**
     * Returns null when vo is null. Otherwise it copies the seven fields that mapContratoToData
     * writes, so a contract survives a round trip.
     */
    fun mapContratoVoToDomain(vo: ContratoVo?): Contrato? {
        return vo?.let {
            Contrato(
                cdContrato = it.cdContrato,
                nmFantasia = it.nmFantasia,
                nrLatitude = it.nrLatitude,
                nrLongitude = it.nrLongitude,
                dsEnderecoUMS = it.dsEnderecoUMS,
                dsHorarioAtendimento = it.dsHorarioAtendimento,
                dsEspecialidade = it.dsEspecialidade
            )
        }
    }

    /**
     * A null vo gives null. A present vo with a null retorno still gives a wrapper, with a null
     * retorno, because mapContratoVoToDomain passes null through.
     */
    fun mapRetornoGenericoContratoVoToDomain(vo: RetornoGenericoContratoVo?): RetornoGenericoContrato? {
        return vo?.let {
            RetornoGenericoContrato(
                retorno = this.mapContratoVoToDomain(it.retorno),
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem)
            )
        }
    }
}
