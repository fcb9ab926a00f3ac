/*
 * Converts scheduling data between the Vo transport models and the domain models, in both
 * directions. Inbound, each generic return wrapper (contract list, consultation agenda,
 * appointment item list, scheduling queue process) gets its message part from a new RetornoMapper
 * and then maps its payload. The agenda payload is walked top-down through the month, day,
 * day-period, time-slot and confirmation mappers, in that nesting order. Outbound, appointment
 * items, user commitments, queue processes and confirmations are turned back into Vo objects. The
 * class holds no fields, so its methods can be called in any order, on any instance.
 */
package br.org.galnonix.ici.saudeja.mapper.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.Contrato
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListContrato
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoProcessoFilaAgendamento
import br.org.galnonix.ici.saudeja.domain.model.agendamento.UsuarioCompromisso
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsulta
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaDia
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaHorario
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaMes
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaPeriodoDia
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.PeriodoDiaType
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.ProcessoFilaAgendamento
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.SituacaoProcessoType
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaConfirmacaoVo
import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaDiaVo
import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaHorarioVo
import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaMesVo
import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaPeriodoDiaVo
import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaVo
import br.org.galnonix.ici.saudeja.model.common.ContratoVo
import br.org.galnonix.ici.saudeja.model.common.ItemAgendaVo
import br.org.galnonix.ici.saudeja.model.common.ProcessoFilaAgendamentoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListContratoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoProcessoFilaAgendamentoVo
import br.org.galnonix.ici.saudeja.model.response.UsuarioCompromissoVo

class AgendamentoMapper {

    /**
     * A null vo yields null. A null retorno list stays null in the result rather than becoming an
     * empty list. Each contract is mapped one to one, and map keeps the list order.
     */
    fun mapRetornoGenericoListContratoVoToDomain(vo: RetornoGenericoListContratoVo?): RetornoGenericoListContrato? =
        vo?.let {
            // A fresh RetornoMapper is built on every call to convert the message part; the other
            // wrapper mappers below do the same.
            RetornoGenericoListContrato(
                RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
                vo.retorno?.map {
                    mapContratoVoToDomain(it)
                }
            )
        }

    /**
     * Arguments are passed by position. If the Contrato constructor's parameter order changes,
     * values such as longitude and latitude land in the wrong fields with no compile error, as
     * long as the types still match.
     */
    fun mapContratoVoToDomain(response: ContratoVo) =
        Contrato(
            response.cdContrato,
            response.nmFantasia,
            response.dsEnderecoUMS,
            response.nrLongitude,
            response.nrLatitude,
            response.dsHorarioAtendimento,
            response.dsEspecialidade
        )

    /**
     * Null in, null out. A null month list stays null instead of being replaced by an empty list.
     */
    fun mapAgendaConsultaVoToDomain(vo: AgendaConsultaVo?): AgendaConsulta? =
        vo?.let {
            AgendaConsulta(
                vo.dsUnidade,
                vo.dsHorarioIndisponivel,
                vo.listaAgendaConsultaMes?.map {
                    mapAgendaConsultaMesVoToDomain(it)
                }
            )
        }

    /**
     * Unlike the agenda mapper above, a null vo does not give null here. It gives a month whose
     * fields are all null, for example AgendaConsultaMes(null, null). The day, period and
     * time-slot mappers below behave the same way.
     */
    fun mapAgendaConsultaMesVoToDomain(vo: AgendaConsultaMesVo?): AgendaConsultaMes =
        AgendaConsultaMes(
            vo?.nmMes,
            vo?.listaAgendaConsultaDiaVo?.map {
                mapAgendaConsultaDiaVoToDomain(it)
            }
        )

    /**
     * Null entries in the day list become days with every field null, so consumers cannot rely on
     * a null check to spot a missing day.
     */
    fun mapAgendaConsultaDiaVoToDomain(vo: AgendaConsultaDiaVo?): AgendaConsultaDia =
        AgendaConsultaDia(
            vo?.nrDia,
            vo?.nmDiaSemana,
            vo?.dsDia,
            vo?.listaAgendaConsultaPeriodoDia?.map {
                mapAgendaConsultaPeriodoDiaVoToDomain(it)
            }
        )

    /**
     * The raw periodoDia string, which is null when vo is null, goes to PeriodoDiaType.fromString.
     * The six existe flags are copied positionally, in numeric order.
     */
    fun mapAgendaConsultaPeriodoDiaVoToDomain(vo: AgendaConsultaPeriodoDiaVo?): AgendaConsultaPeriodoDia =
        AgendaConsultaPeriodoDia(
            PeriodoDiaType.fromString(vo?.periodoDia),
            vo?.listaAgendaHorarioVo?.map {
                mapAgendaConsultaHorarioVoToDomain(it)
            },
            vo?.existe01,
            vo?.existe02,
            vo?.existe03,
            vo?.existe04,
            vo?.existe05,
            vo?.existe06
        )

    /**
     * Each null confirmation in the list maps to a null element, because the confirmation mapper
     * returns null for null input. The resulting list can therefore contain nulls.
     */
    fun mapAgendaConsultaHorarioVoToDomain(vo: AgendaConsultaHorarioVo?): AgendaConsultaHorario =
        AgendaConsultaHorario(
            vo?.dsHorario,
            vo?.listaAgendaConsultaConfirmacao?.map {
                mapAgendaConsultaConfirmacaoVoToDomain(it)
            }
        )

    /**
     * The constructor's argument order here differs from the Vo constructor's order in
     * mapAgendaConsultaConfirmacaoToVo. Each direction must be kept in step with its own target
     * type.
     */
    fun mapAgendaConsultaConfirmacaoVoToDomain(vo: AgendaConsultaConfirmacaoVo?): AgendaConsultaConfirmacao? =
        vo?.let {
            AgendaConsultaConfirmacao(
                vo.dtCompromisso,
                vo.cdAvaliacaoCoronavirus,
                vo.cdAgendaConfiguracao,
                vo.cdUsuario,
                vo.cdProcessoFilaAgendamento,
                vo.dtExpiracaoProcesso,
                vo.cdContrato,
                vo.dsGrupoAgendaMobile
            )
        }

    /**
     * A non-null wrapper whose retorno is null still produces a non-null wrapper, carrying the
     * message and a null agenda.
     */
    fun mapRetornoGenericoAgendaConsultaVoToDomain(vo: RetornoGenericoAgendaConsultaVo?): RetornoGenericoAgendaConsulta? =
        vo?.let {
            RetornoGenericoAgendaConsulta(
                RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
                mapAgendaConsultaVoToDomain(vo.retorno)
            )
        }

    /**
     * Follows the same null rules as the contract-list mapper: a null wrapper gives null, and a
     * null item list stays null.
     */
    fun mapRetornoGenericoListItemAgendaVoToDomain(vo: RetornoGenericoListItemAgendaVo?): RetornoGenericoListItemAgenda? =
        vo?.let {
            RetornoGenericoListItemAgenda(
                RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
                vo.retorno?.map {
                    mapItemAgendaVoToDomain(it)
                }
            )
        }

    /**
     * The process payload is mapped through mapProcessoFilaAgendamentoVoToDomain, so a null
     * retorno ends up as a null process inside the wrapper.
     */
    fun mapRetornoGenericoProcessoFilaAgendamentoToDomain(vo: RetornoGenericoProcessoFilaAgendamentoVo?): RetornoGenericoProcessoFilaAgendamento? =
        vo?.let {
            RetornoGenericoProcessoFilaAgendamento(
                RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
                mapProcessoFilaAgendamentoVoToDomain(vo.retorno)
            )
        }

    /**
     * The situation string goes through SituacaoProcessoType.fromString. The nested confirmation
     * is mapped too, and a null confirmation stays null.
     */
    fun mapProcessoFilaAgendamentoVoToDomain(vo: ProcessoFilaAgendamentoVo?): ProcessoFilaAgendamento? =
        vo?.let {
            ProcessoFilaAgendamento(
                vo.cdProcessoFilaAgendamento,
                SituacaoProcessoType.fromString(vo.idSituacaoProcesso),
                vo.dsMensagemUsuario,
                vo.dsExcecaoErro,
                vo.cdUsuario,
                vo.cdItemAgenda,
                mapAgendaConsultaConfirmacaoVoToDomain(vo.confirmacao),
                vo.dtCompromisso
            )
        }

    /**
     * The situation is written back as the enum constant's name, or null when the situation is
     * absent. A round trip restores the same situation only if fromString maps that name back to
     * the constant. cdItemAgenda sits in a different position here than in the inbound mapping, so
     * positional edits must follow the Vo constructor.
     */
    fun mapProcessoFilaAgendamentoToVo(response: ProcessoFilaAgendamento): ProcessoFilaAgendamentoVo =
        ProcessoFilaAgendamentoVo(
            response.cdProcessoFilaAgendamento,
            response.idSituacaoProcesso?.name,
            response.cdItemAgenda,
            response.dsMensagemUsuario,
            response.dsExcecaoErro,
            response.cdUsuario,
            response.dtCompromisso,
            response.confirmacao?.let { mapAgendaConsultaConfirmacaoToVo(it) }
        )

    /**
     * Copies all twelve fields in the same order as mapItemAgendaToVo, and nulls pass through
     * unchanged. The two methods mirror each other, so a field added to one should be added to
     * both.
     */
    fun mapItemAgendaVoToDomain(item: ItemAgendaVo): ItemAgenda =
        ItemAgenda(
            item.cdUsuario,
            item.nmUsuario,
            item.cdItemAgenda,
            item.dtAgenda,
            item.dsSituacaoAgenda,
            item.habilitarBtnCancelar,
            item.nmFantasia,
            item.dsGrupoAgendaMobile,
            item.dtExibicao,
            item.hrExibicao,
            item.habilitaBtnConfirmar,
            item.dsInformativo
        )

    fun mapItemAgendaToVo(item: ItemAgenda): ItemAgendaVo =
        ItemAgendaVo(
            item.cdUsuario,
            item.nmUsuario,
            item.cdItemAgenda,
            item.dtAgenda,
            item.dsSituacaoAgenda,
            item.habilitarBtnCancelar,
            item.nmFantasia,
            item.dsGrupoAgendaMobile,
            item.dtExibicao,
            item.hrExibicao,
            item.habilitaBtnConfirmar,
            item.dsInformativo
        )

    /**
     * Only the item code and the user code are carried over to the Vo.
     */
    fun mapUsuarioCompromissoToVo(usuario: UsuarioCompromisso) =
        UsuarioCompromissoVo(
            usuario.cdItemAgenda,
            usuario.cdUsuario
        )

    /**
     * The argument order follows the Vo constructor, for example with cdContrato fourth and
     * cdAvaliacaoCoronavirus last. This is not the domain constructor's order.
     */
    fun mapAgendaConsultaConfirmacaoToVo(agenda: AgendaConsultaConfirmacao): AgendaConsultaConfirmacaoVo =
        AgendaConsultaConfirmacaoVo(
            agenda.dtCompromisso,
            agenda.cdAgendaConfiguracao,
            agenda.cdUsuario,
            agenda.cdContrato,
            agenda.cdProcessoFilaAgendamento,
            agenda.dtExpiracaoProcesso,
            agenda.dsGrupoAgendaMobile,
            agenda.cdAvaliacaoCoronavirus
        )
}
