/*
 * Translates emergency health-unit data between data objects (Vo) and domain models. Each
 * RetornoGenerico wrapper is first null-checked. Its retornoMensagem then goes to a new
 * RetornoMapper, and its retorno goes to the matching item mapper in this class, element by
 * element when it is a list. Unit types travel as enum name strings in the data layer and as
 * UnidadeSaudeEmergenciaType in the domain, so both directions rely on the same constant names.
 * The class holds no state, so its methods can be called in any order.
 */
package br.org.galnonix.ici.saudeja.mapper.emergencia

import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.PerguntaRespostaAtendimentoUrgencia
import br.org.galnonix.ici.saudeja.domain.model.common.UnidadeSaudeEmergenciaType
import br.org.galnonix.ici.saudeja.domain.model.common.request.TipoUnidadeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.request.UnidadeDeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.InformacaoUnidadeDeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoInformacaoUnidadeDeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoListTipoUnidadeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoListUnidadeDeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoPerguntaRespostaAtendimentoUrgencia
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.InformacaoUnidadeDeSaudeEmergenciaVo
import br.org.galnonix.ici.saudeja.model.common.PerguntaRespostaAtendimentoUrgenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListTipoUnidadeSaudeEmergenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeDeSaudeEmergenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo
import br.org.galnonix.ici.saudeja.model.common.TipoUnidadeSaudeEmergenciaVo
import br.org.galnonix.ici.saudeja.model.common.UnidadeDeSaudeEmergenciaVo

class EmergenciaMapper {

    /**
     * Copies the eleven fields of a unit's detail view one to one, including the waiting-count and
     * wait-time texts and imFoto. No field is converted or defaulted.
     */
    fun mapInformacaoUnidadeDeSaudeEmergenciaVoToDomain(response: InformacaoUnidadeDeSaudeEmergenciaVo): InformacaoUnidadeDeSaudeEmergencia {
        return InformacaoUnidadeDeSaudeEmergencia(
            cdContrato = response.cdContrato,
            nmFantasia = response.nmFantasia,
            nrLatitude = response.nrLatitude,
            nrLongitude = response.nrLongitude,
            dsEndereco = response.dsEndereco,
            dsEspecialidade = response.dsEspecialidade,
            dsHorarioAtendimento = response.dsHorarioAtendimento,
            dsQtdePessoasEsperando = response.dsQtdePessoasEsperando,
            dsTempoDeEspera = response.dsTempoDeEspera,
            dsTituloTempoEsperaAtendimento = response.dsTituloTempoEsperaAtendimento,
            imFoto = response.imFoto)
    }

    /**
     * Null in gives null out. The source field is spelled dsTituloRepostaSim and the domain field
     * dsTituloRespostaSim, so renaming either side must keep this pairing.
     */
    fun mapPerguntaRespostaAtendimentoUrgenciaVoToDomain(vo: PerguntaRespostaAtendimentoUrgenciaVo?): PerguntaRespostaAtendimentoUrgencia? {
        return vo?.let {
            PerguntaRespostaAtendimentoUrgencia(
                dsTituloPergunta = it.dsTituloPergunta,
                listaPerguntas = it.listaPerguntas,
                dsTituloRespostaSim = it.dsTituloRepostaSim,
                dsMensagemRespostaSim = it.dsMensagemRespostaSim,
                dsTelefone = it.dsTelefone
            )
        }
    }

    /**
     * Unlike the other wrappers, this one hands retorno to a mapper that takes a non-null value,
     * with no null check of its own.
     */
    fun mapRetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVoToDomain(vo: RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo?): RetornoGenericoInformacaoUnidadeDeSaudeEmergencia? {
        return vo?.let {
            RetornoGenericoInformacaoUnidadeDeSaudeEmergencia(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = this.mapInformacaoUnidadeDeSaudeEmergenciaVoToDomain(it.retorno)
            )
        }
    }

    /**
     * A null retorno stays null rather than becoming an empty list. Each element goes through
     * mapTipoUnidadeSaudeEmergenciaVoToDomain, so a single unknown type name makes the whole
     * conversion throw.
     */
    fun mapRetornoGenericoListTipoUnidadeSaudeEmergenciaVoToDomain(vo: RetornoGenericoListTipoUnidadeSaudeEmergenciaVo?): RetornoGenericoListTipoUnidadeSaudeEmergencia? {
        return vo?.let {
            RetornoGenericoListTipoUnidadeSaudeEmergencia(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = it.retorno?.map { tipoUnidadeSaudeEmergenciaVO ->
                    this.mapTipoUnidadeSaudeEmergenciaVoToDomain(tipoUnidadeSaudeEmergenciaVO)
                }
            )
        }
    }

    /**
     * Has the same shape as the type-list wrapper: a null retorno stays null, and otherwise each
     * unit is reduced to its four-field domain form.
     */
    fun mapRetornoGenericoListUnidadeDeSaudeEmergenciaVoToDomain(vo: RetornoGenericoListUnidadeDeSaudeEmergenciaVo?): RetornoGenericoListUnidadeDeSaudeEmergencia? {
        return vo?.let {
            RetornoGenericoListUnidadeDeSaudeEmergencia(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = it.retorno?.map { unidadeDeSaudeEmergenciaVO ->
                    this.mapUnidadeDeSaudeEmergenciaVoToDomain(unidadeDeSaudeEmergenciaVO)
                }
            )
        }
    }

    /**
     * A present wrapper whose retorno is null gets a null question block, because the question
     * mapper passes null through.
     */
    fun mapRetornoGenericoPerguntaRespostaAtendimentoUrgenciaVoToDomain(vo: RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo?): RetornoGenericoPerguntaRespostaAtendimentoUrgencia? {
        return vo?.let {
            RetornoGenericoPerguntaRespostaAtendimentoUrgencia(
                retorno = mapPerguntaRespostaAtendimentoUrgenciaVoToDomain(it.retorno),
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem)
            )
        }
    }

    /**
     * Stores the enum as its name() string, so the data object holds the constant's exact name; a
     * null type gives a null string.
     */
    fun mapTipoUnidadeSaudeEmergenciaToData(request: TipoUnidadeSaudeEmergencia): TipoUnidadeSaudeEmergenciaVo {
        return TipoUnidadeSaudeEmergenciaVo(request.dsSituacaoEspecial, request.tipoUnidadeSaudeEmergencia?.name)
    }

    /**
     * Reverses the conversion with valueOf. Kotlin's enum valueOf throws IllegalArgumentException
     * for any string that names no UnidadeSaudeEmergenciaType constant, including a mismatch in
     * case only; null stays null.
     */
    fun mapTipoUnidadeSaudeEmergenciaVoToDomain(response: TipoUnidadeSaudeEmergenciaVo): TipoUnidadeSaudeEmergencia {
        return TipoUnidadeSaudeEmergencia(response.dsSituacaoEspecial, response.tipoUnidadeSaudeEmergencia?.let { UnidadeSaudeEmergenciaType.valueOf(it) })
    }

    /**
     * Sends only the contract code, name and coordinates. Other unit data, such as address or
     * opening hours, is not part of this object.
     */
    fun mapUnidadeDeSaudeEmergenciaToData(request: UnidadeDeSaudeEmergencia): UnidadeDeSaudeEmergenciaVo {
        return UnidadeDeSaudeEmergenciaVo(
            cdContrato = request.cdContrato,
            nmFantasia = request.nmFantasia,
            nrLatitude = request.nrLatitude,
            nrLongitude = request.nrLongitude
        )
    }

    /**
     * Mirrors mapUnidadeDeSaudeEmergenciaToData over the same four fields, so those fields survive
     * a round trip unchanged.
     */
    fun mapUnidadeDeSaudeEmergenciaVoToDomain(response: UnidadeDeSaudeEmergenciaVo): UnidadeDeSaudeEmergencia {
        return UnidadeDeSaudeEmergencia(
            cdContrato = response.cdContrato,
            nmFantasia = response.nmFantasia,
            nrLatitude = response.nrLatitude,
            nrLongitude = response.nrLongitude
        )
    }

}
