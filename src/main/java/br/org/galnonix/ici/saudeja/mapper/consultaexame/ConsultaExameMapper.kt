/*
 * Converts consultation and exam data field by field between the Vo classes and the domain
 * classes. Some domain objects go to Vo form: double-check acceptance, confirmation, rating, and
 * reserved and confirmed appointments. Scheduled, performed, waiting-queue and rating-summary Vo
 * objects come back as domain objects. Wrapper types are unpacked in two parts: the message goes
 * through a newly created RetornoMapper, and the payload goes through this class's own converters,
 * chaining from the outer generic type down to each list item. The class holds no state, so its
 * methods can be called in any order.
 */
package br.org.galnonix.ici.saudeja.mapper.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagemGenerica
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.AceiteDuploCheckRequest
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.BuscarExameConsultaAgendadoRequest
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameAgendado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameConfirmado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameRealizado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameReservado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosAvaliacaoConsultaExame
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosConfirmarConsultaExame
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.FilaEspera
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetBuscarQtdeConsultaExamesAvaliacao
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetConsultaExameParaAvaliacao
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoFilaEspera
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetConsultaExameParaAvaliacao
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.AceiteDuploCheckRequestVo
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameAgendadoVo
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameConfirmadoVo
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameRealizadoVo
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameReservadoVo
import br.org.galnonix.ici.saudeja.model.common.DadosAvaliacaoConsultaExameVo
import br.org.galnonix.ici.saudeja.model.common.DadosConfirmarConsultaExameVo
import br.org.galnonix.ici.saudeja.model.common.FilaEsperaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoFilaEsperaVo
import br.org.galnonix.ici.saudeja.model.request.BuscarExameConsultaAgendadoRequestVo
import br.org.galnonix.ici.saudeja.model.response.RetBuscarQtdeConsultaExamesAvaliacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetConsultaExameParaAvaliacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetConsultaExameParaAvaliacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoMensagemGenericaVo

class ConsultaExameMapper {
    /**
     * The arguments are passed by position, not by name. They must follow the order of
     * FilaEspera's constructor parameters, or values could land in the wrong fields wherever two
     * adjacent parameters share a type.
     */
    private fun mapFilaEsperaVoToDomain(vo: FilaEsperaVo): FilaEspera {
        return FilaEspera(
            vo.dsEspecialidadeExame,
            vo.nrPosicao,
            vo.dsTempoMedio,
            vo.dtCadastro
        )
    }

    /**
     * Copies the commitment code, the user code and the accepted flag unchanged.
     */
    fun mapAceiteDuploCheckRequestToVo(aceite: AceiteDuploCheckRequest): AceiteDuploCheckRequestVo {
        return AceiteDuploCheckRequestVo(
            cdCompromisso = aceite.cdCompromisso,
            cdUsuario = aceite.cdUsuario,
            idAceito = aceite.idAceito
        )
    }

    /**
     * Only the user code is carried over, passed by position as the single constructor argument.
     */
    fun mapBuscarExameConsultaAgendadoRequestToVo(request: BuscarExameConsultaAgendadoRequest) =
        BuscarExameConsultaAgendadoRequestVo(request.cdUsuario)

    /**
     * A null list returns null, not an empty list, unlike the list mapper for housing conditions.
     * An empty list gives an empty list, and item order is kept.
     */
    fun mapConsultaExameAgendadoListVoToDomain(list: List<ConsultaExameAgendadoVo>?): List<ConsultaExameAgendado>? {
        return list?.map { mapConsultaExameAgendadoVoToDomain(it) }
    }

    /**
     * Every domain field takes the Vo field of the same name, with no conversion or defaulting. A
     * field added to both types therefore needs its own line here.
     */
    fun mapConsultaExameAgendadoVoToDomain(vo: ConsultaExameAgendadoVo): ConsultaExameAgendado =
        ConsultaExameAgendado(
            cdCompromisso = vo.cdCompromisso,
            cdUsuario = vo.cdUsuario,
            nmFantasia = vo.nmFantasia,
            dsEspecialidade = vo.dsEspecialidade,
            dsDataRealizacao = vo.dsDataRealizacao,
            dsHoraRealizacao = vo.dsHoraRealizacao,
            dsCor = vo.dsCor,
            dsLetraRepresentacao = vo.dsLetraRepresentacao,
            exibirBtnComprovante = vo.exibirBtnComprovante,
            exibirBtnCancelar = vo.exibirBtnCancelar,
            exibirBtnNaoConfirmar = vo.exibirBtnNaoConfirmar,
            exibirBtnConfirmacao = vo.exibirBtnConfirmacao,
            habilitarBtnCancelar = vo.habilitarBtnCancelar,
            idDuploCheck = vo.idDuploCheck,
            dsMensagemDuplocCheck = vo.dsMensagemDuplocCheck,
            dsTituloMensagemDuplocCheck = vo.dsTituloMensagemDuplocCheck,
            exibirMensagemDeAcordo = vo.exibirMensagemDeAcordo,
            exibirBotaoDownloadPreparoPrevio = vo.exibirBotaoDownloadPreparoPrevio,
            dsMsgLimiteCancelamento = vo.dsMsgLimiteCancelamento,
            dsAnoCdTransacao = vo.dsAnoCdTransacao,
            dsMsgLimiteConfirmacao = vo.dsMsgLimiteConfirmacao,
            dsMsgBtnNaoConfirmar = vo.dsMsgBtnNaoConfirmar,
            simMsgBtnNaoConfirmar = vo.simMsgBtnNaoConfirmar,
            naoMsgBtnNaoConfirmar = vo.naoMsgBtnNaoConfirmar,
            dsModalBtnNaoConfirmar = vo.dsModalBtnNaoConfirmar,
            tituloMgsCancelamento = vo.tituloMgsCancelamento,
            mgsCancelamento = vo.mgsCancelamento,
            msgTerceiroCancelamento = vo.msgTerceiroCancelamento,
        )

    /**
     * Only eleven fields go to the Vo: identifiers, display data, the cancel-enabled flag, the
     * cancellation-limit message and dsAnoCdTransacao.
     */
    fun mapConsultaExameConfirmadoToVo(domain: ConsultaExameConfirmado): ConsultaExameConfirmadoVo =
        ConsultaExameConfirmadoVo(
            cdCompromisso = domain.cdCompromisso,
            cdUsuario = domain.cdUsuario,
            nmFantasia = domain.nmFantasia,
            dsEspecialidade = domain.dsEspecialidade,
            dsDataRealizacao = domain.dsDataRealizacao,
            dsHoraRealizacao = domain.dsHoraRealizacao,
            dsCor = domain.dsCor,
            dsLetraRepresentacao = domain.dsLetraRepresentacao,
            habilitarBtnCancelar = domain.habilitarBtnCancelar,
            dsMsgLimiteCancelamento = domain.dsMsgLimiteCancelamento,
            dsAnoCdTransacao = domain.dsAnoCdTransacao
        )

    /**
     * Renames the Vo's abbreviated fields to the domain's names, for example
     * cdAvalConsultaExameRealizado to id and nmUsuario to nomeUsuario. This is the exact inverse
     * of mapConsultaExameRealizadoToVo, so the two must change together for a round trip to return
     * the same values.
     */
    fun mapConsultaExameRealizadoToDomain(response: ConsultaExameRealizadoVo): ConsultaExameRealizado {
        return ConsultaExameRealizado(
            id = response.cdAvalConsultaExameRealizado,
            idUsuario = response.cdUsuario,
            nomeUsuario = response.nmUsuario,
            nomeFantasia = response.nmFantasia,
            especialidade = response.dsEspecialidade,
            idAvaliacao = response.idAvaliacao,
            dataRealizacao = response.dsDataRealizacao,
            horaRealizacao = response.dsHoraRealizacao,
            cor = response.dsCor,
            letraRepresentacao = response.dsLetraRepresentacao,
        )
    }

    /**
     * Reverses mapConsultaExameRealizadoToDomain field for field, for example id back to
     * cdAvalConsultaExameRealizado.
     */
    fun mapConsultaExameRealizadoToVo(dados: ConsultaExameRealizado): ConsultaExameRealizadoVo {
        return ConsultaExameRealizadoVo(
            cdAvalConsultaExameRealizado = dados.id,
            cdUsuario = dados.idUsuario,
            nmUsuario = dados.nomeUsuario,
            nmFantasia = dados.nomeFantasia,
            dsEspecialidade = dados.especialidade,
            idAvaliacao = dados.idAvaliacao,
            dsDataRealizacao = dados.dataRealizacao,
            dsHoraRealizacao = dados.horaRealizacao,
            dsCor = dados.cor,
            dsLetraRepresentacao = dados.letraRepresentacao
        )
    }

    /**
     * Maps the domain's descriptive names back to the Vo's prefixed ones, for example
     * idCompromisso to cdCompromisso and mensagemLimiteConfirmacao to dsMsgLimiteConfirmacao.
     */
    fun mapConsultaExameReservadoToVo(dados: ConsultaExameReservado): ConsultaExameReservadoVo =
        ConsultaExameReservadoVo(
            cdCompromisso = dados.idCompromisso,
            cdUsuario = dados.idUsuario,
            nmFantasia = dados.nomeFantasia,
            dsEspecialidade = dados.especialidade,
            dsDataRealizacao = dados.dataRealizacao,
            dsHoraRealizacao = dados.horaRealizacao,
            dsCor = dados.cor,
            dsLetraRepresentacao = dados.letraRepresentacao,
            dsMsgLimiteConfirmacao = dados.mensagemLimiteConfirmacao,
            dsMsgBtnNaoConfirmar = dados.mensagemBotaoNaoConfirmar,
            simMsgBtnNaoConfirmar = dados.simBotaoNaoConfirmar,
            naoMsgBtnNaoConfirmar = dados.naoBotaoNaoConfirmar,
            dsModalBtnNaoConfirmar = dados.modalBotaoNaoConfirmar
        )

    /**
     * The names do not line up: idConsultaExame fills cdAvalConsultaExameRealizado, and total
     * fills idAvaliacao.
     */
    fun mapDadosAvaliacaoConsultaExameToVo(domain: DadosAvaliacaoConsultaExame): DadosAvaliacaoConsultaExameVo =
        DadosAvaliacaoConsultaExameVo(
            cdAvalConsultaExameRealizado = domain.idConsultaExame,
            cdUsuario = domain.idUsuario,
            idAvaliacao = domain.total
        )

    /**
     * Only the commitment and user codes are sent.
     */
    fun mapDadosConfirmarConsultaExameToVo(dados: DadosConfirmarConsultaExame): DadosConfirmarConsultaExameVo =
        DadosConfirmarConsultaExameVo(
            cdCompromisso = dados.cdCompromisso,
            cdUsuario = dados.cdUsuario
        )

    /**
     * Copies the has-items flag and the item count unchanged.
     */
    fun mapRetBuscarQtdeConsultaExamesAvaliacaoVoToDomain(vo: RetBuscarQtdeConsultaExamesAvaliacaoVo): RetBuscarQtdeConsultaExamesAvaliacao =
        RetBuscarQtdeConsultaExamesAvaliacao(
            usuarioTemConsultaExameAvaliacao = vo.usuarioTemConsultaExameAvaliacao,
            qtdeItens = vo.qtdeItens
        )

    /**
     * Builds the domain list by hand and wraps it together with the help-link and guidance texts.
     */
    fun mapRetConsultaExameParaAvaliacaoToDomain(response: RetConsultaExameParaAvaliacaoVo): RetConsultaExameParaAvaliacao {
        val listaExames = mutableListOf<ConsultaExameRealizado>()

        // listaExameRealizado is read without a null check, so this path expects a list to be
        // present. An empty list yields an empty listaExameRealizado, and item order is kept.
        response.listaExameRealizado.forEach { listaExames.add(mapConsultaExameRealizadoToDomain(it)) }

        return RetConsultaExameParaAvaliacao(
            dsLinkCentral = response.dsLinkCentral,
            dsOrientacaoDuvida = response.dsOrientacaoDuvida,
            listaExameRealizado = listaExames
        )
    }

    /**
     * A null vo returns null. Inside run, the Vo's properties are read directly. A null retorno
     * list stays null rather than becoming empty, and each queue item goes through the private
     * positional helper.
     */
    fun mapRetornoFilaEsperaVoToDomain(vo: RetornoFilaEsperaVo?): RetornoFilaEspera? =
        vo?.run {
            RetornoFilaEspera(
                dsTituloCard = dsTituloCard,
                dsInformacaoCard = dsInformacaoCard,
                retorno = retorno?.map { mapFilaEsperaVoToDomain(it) }
            )
        }

    /**
     * A null wrapper returns null, and a null payload inside it stays null. The message is mapped
     * whenever the wrapper exists.
     */
    fun mapRetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVoToDomain(vo: RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVo?): RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao? {
        return vo?.let {
            // A new RetornoMapper is created on each call to map the message, while the payload
            // uses this class's own converter.
            RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
                retorno = vo.retorno?.let { dados -> mapRetBuscarQtdeConsultaExamesAvaliacaoVoToDomain(dados) }
            )
        }
    }

    /**
     * Unlike the summary wrapper above, this takes a non-null response, so the result is never
     * null. Only its payload can be null.
     */
    fun mapRetornoGenericoToDomain(response: RetornoGenericoRetConsultaExameParaAvaliacaoVo): RetornoGenericoRetConsultaExameParaAvaliacao {
        // A missing payload gives retorno = null. Otherwise the whole exam list is converted
        // through mapRetConsultaExameParaAvaliacaoToDomain.
        val retorno = response.retorno?.run { mapRetConsultaExameParaAvaliacaoToDomain(this) }

        return RetornoGenericoRetConsultaExameParaAvaliacao(
            retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem),
            retorno = retorno
        )
    }

    /**
     * A null vo still produces an object, with mensagem set to null. This differs from the other
     * nullable mappers here, which return null for null input.
     */
    fun mapRetornoMensagemGenericaVoToDomain(vo: RetornoMensagemGenericaVo?): RetornoMensagemGenerica =
        RetornoMensagemGenerica(mensagem = vo?.mensagem)

}
