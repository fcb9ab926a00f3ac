/*
 * Converts coronavirus data between the transport-side Vo classes and the domain model classes,
 * with one function per type and direction. Response wrappers become domain objects in two parts.
 * Their message goes through a newly created RetornoMapper. Their payload goes through the
 * single-item functions below, which call one another for nested objects and lists. Request-side
 * objects such as answers, monitoring and credentials go the other way, from domain to Vo. The
 * class holds no state, so functions can be called in any order, and each builds a new object from
 * its argument alone.
 */
package br.org.galnonix.ici.saudeja.mapper.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.AgendamentoVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.AtendimentoVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.AvaliacaoCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.ConsultaVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.DeclaracaoComparecimentoRequest
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.DescricaoResultadoTesteRapidoCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.EnvioAvaliacaoCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.ExameLaboratorioCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.MonitoramentoCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.OpcaoMelhoraQuadro
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.PaisCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.PaisRespostaCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.PerguntaCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.PerguntaMelhoraQuadro
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RespostaCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoAvaliacaoCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoConsultaVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoDescricaoResultadoTesteRapidoCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListAtendimentoVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListExameLaboratorioCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListRespostaCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListSintomasCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoResultadoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoMonitoramentoCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoPerguntaMelhoraQuadro
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoRetornoAvaliacaoCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.SintomasCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.TipoResultadoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.TipoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.UsuarioSenhaTesteRapidoCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.VacinaCovidResponse
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.VacinasCovidResponse
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.AgendamentoVirtualVo
import br.org.galnonix.ici.saudeja.model.common.AtendimentoVirtualVo
import br.org.galnonix.ici.saudeja.model.common.AvaliacaoCoronavirusVo
import br.org.galnonix.ici.saudeja.model.common.ConsultaVirtualVo
import br.org.galnonix.ici.saudeja.model.common.DescricaoResultadoTesteRapidoCovidVo
import br.org.galnonix.ici.saudeja.model.common.EnvioAvaliacaoCoronavirusVo
import br.org.galnonix.ici.saudeja.model.common.ExameLaboratorioCovidVo
import br.org.galnonix.ici.saudeja.model.common.MonitoramentoCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.common.OpcaoMelhoraQuadroVo
import br.org.galnonix.ici.saudeja.model.common.PaisCoronavirusVo
import br.org.galnonix.ici.saudeja.model.common.PaisRespostaCoronavirusVo
import br.org.galnonix.ici.saudeja.model.common.PerguntaCoronavirusVo
import br.org.galnonix.ici.saudeja.model.common.PerguntaMelhoraQuadroVo
import br.org.galnonix.ici.saudeja.model.common.RespostaCoronavirusVo
import br.org.galnonix.ici.saudeja.model.common.SintomasCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.common.TipoResultadoTesteCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.common.TipoTesteCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioSenhaTesteRapidoCovidVo
import br.org.galnonix.ici.saudeja.model.request.DeclaracaoComparecimentoRequestVo
import br.org.galnonix.ici.saudeja.model.response.RetornoAvaliacaoCoronavirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoConsultaVirtualVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoDescricaoResultadoTesteRapidoCovidVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAtendimentoVirtualVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListExameLaboratorioCovidVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListRespostaCoronavirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListSintomasCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoResultadoTesteCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoTesteCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMonitoramentoCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoPerguntaMelhoraQuadroVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetornoAvaliacaoCoronavirusVo
import br.org.galnonix.ici.saudeja.model.response.VacinaCovidResponseVo
import br.org.galnonix.ici.saudeja.model.response.VacinasCovidResponseVo

/**
 * Has no fields or constructor arguments, so one instance can be shared or a new one made for each
 * call with the same results.
 */
class CoronavirusMapper {

    /**
     * Private helper used only by mapRetornoGenericoDescricaoResultadoTesteRapidoCovidVoToDomain.
     * Day, month and year stay separate values and are copied unchanged, with no parsing or
     * validation into a date.
     */
    private fun mapDescricaoResultadoTesteRapidoCovidVoToDomain(vo: DescricaoResultadoTesteRapidoCovidVo): DescricaoResultadoTesteRapidoCovid {
        return DescricaoResultadoTesteRapidoCovid(
            dsDia = vo.dsDia,
            dsMes = vo.dsMes,
            dsAno = vo.dsAno,
            nmFantasia = vo.nmFantasia,
            dsExame = vo.dsExame
        )
    }

    /**
     * Private helper used only by mapMonitoramentoCoronaVirusToVo for its optional improvement
     * option. The public reverse is mapOpcaoMelhoraQuadroVoToDomain, and both copy the same two
     * fields.
     */
    private fun mapOpcaoMelhoraQuadroToVo(quadro: OpcaoMelhoraQuadro): OpcaoMelhoraQuadroVo {
        return OpcaoMelhoraQuadroVo(
            id = quadro.id,
            descricao = quadro.descricao
        )
    }

    /**
     * Called by mapConsultaVirtualVoToDomain for the nested scheduling. The start date-time and
     * the user's video-call URL are copied as received, without parsing or checking.
     */
    fun mapAgendamentoVirtualVoToDomain(retorno: AgendamentoVirtualVo): AgendamentoVirtual {
        return AgendamentoVirtual(
            dtHoraInicial = retorno.dtHoraInicial,
            dsUrlVideoChamadaUsuario = retorno.dsUrlVideoChamadaUsuario
        )
    }

    /**
     * Mirror of mapAtendimentoVirtualVoToDomain over the same three fields, so a
     * domain-to-Vo-to-domain round trip keeps every value. A field added to one side must be added
     * to both functions.
     */
    fun mapAtendimentoVirtualToVo(atendimentoVirtual: AtendimentoVirtual): AtendimentoVirtualVo {
        return AtendimentoVirtualVo(
            dtAtendimento = atendimentoVirtual.dtAtendimento,
            nrAtendimento = atendimentoVirtual.nrAtendimento,
            habilitarDownload = atendimentoVirtual.habilitarDownload
        )
    }

    fun mapAtendimentoVirtualVoToDomain(retorno: AtendimentoVirtualVo): AtendimentoVirtual {
        return AtendimentoVirtual(
            dtAtendimento = retorno.dtAtendimento,
            nrAtendimento = retorno.nrAtendimento,
            habilitarDownload = retorno.habilitarDownload
        )
    }

    /**
     * Used by mapEnvioAvaliacaoCoronavirusToVo for the evaluation header. The area code and the
     * phone number are kept as two separate fields and are not joined.
     */
    fun mapAvaliacaoCoronavirusToVo(avaliacao: AvaliacaoCoronavirus): AvaliacaoCoronavirusVo {
        return AvaliacaoCoronavirusVo(
            cdUsuario = avaliacao.cdUsuario,
            nrDDDTelefoneContato = avaliacao.nrDDDTelefoneContato,
            nrTelefoneContato = avaliacao.nrTelefoneContato
        )
    }

    /**
     * The nested scheduling is handed to mapAgendamentoVirtualVoToDomain with no null check. The
     * domain field named agendamentoVirtualVo receives a domain AgendamentoVirtual, not a Vo.
     */
    fun mapConsultaVirtualVoToDomain(retorno: ConsultaVirtualVo): ConsultaVirtual {
        return ConsultaVirtual(
            agendamentoVirtualVo = mapAgendamentoVirtualVoToDomain(retorno.agendamentoVirtualVo),
            nrTempoBuscarConsultaVirtual = retorno.nrTempoBuscarConsultaVirtual
        )
    }

    /**
     * Only the domain-to-Vo direction exists for this request. Both identifiers are copied
     * unchanged.
     */
    fun mapDeclaracaoComparecimentoRequestToVo(declaracao: DeclaracaoComparecimentoRequest): DeclaracaoComparecimentoRequestVo {
        return DeclaracaoComparecimentoRequestVo(
            cdUsuario = declaracao.cdUsuario,
            cdVacinacao = declaracao.cdVacinacao
        )
    }

    /**
     * Builds the outgoing evaluation from two independent optional parts. A null header or a null
     * answer list stays null in the Vo instead of becoming an empty object or list.
     */
    fun mapEnvioAvaliacaoCoronavirusToVo(retorno: EnvioAvaliacaoCoronavirus): EnvioAvaliacaoCoronavirusVo {
        return EnvioAvaliacaoCoronavirusVo(
            avaliacaoCoronavirus = retorno.avaliacaoCoronavirus?.let {
                mapAvaliacaoCoronavirusToVo(
                    it
                )
            },
            listaRespostaCoronavirus = retorno.listaRespostaCoronavirus?.map {
                mapRespostaCoronavirusToVo(
                    it
                )
            }
        )
    }

    /**
     * Copies the same nine fields as mapExameLaboratorioCovidVoToDomain. The two must change
     * together so that converting in both directions keeps every field, including shift and gal.
     */
    fun mapExameLaboratorioCovidToVo(exame: ExameLaboratorioCovid): ExameLaboratorioCovidVo {
        return ExameLaboratorioCovidVo(
            dsSiasus = exame.dsSiasus,
            nmFantasia = exame.nmFantasia,
            dsDia = exame.dsDia,
            dsMes = exame.dsMes,
            dsAno = exame.dsAno,
            nrOs = exame.nrOs,
            dtColeta = exame.dtColeta,
            shift = exame.shift,
            gal = exame.gal
        )
    }

    /**
     * Used once for each element by mapRetornoGenericoListExameLaboratorioCovidVoToDomain. Values
     * are copied as received, and the date parts are not combined with dtColeta.
     */
    fun mapExameLaboratorioCovidVoToDomain(retorno: ExameLaboratorioCovidVo): ExameLaboratorioCovid {
        return ExameLaboratorioCovid(
            dsSiasus = retorno.dsSiasus,
            nmFantasia = retorno.nmFantasia,
            dsDia = retorno.dsDia,
            dsMes = retorno.dsMes,
            dsAno = retorno.dsAno,
            nrOs = retorno.nrOs,
            dtColeta = retorno.dtColeta,
            shift = retorno.shift,
            gal = retorno.gal
        )
    }

    /**
     * Converts a monitoring entry for sending. Both the symptom list and the improvement option
     * are optional and pass through as null when absent.
     */
    fun mapMonitoramentoCoronaVirusToVo(monitoramentoCoronaVirus: MonitoramentoCoronaVirus): MonitoramentoCoronaVirusVo {
        return MonitoramentoCoronaVirusVo(
            cdUsuario = monitoramentoCoronaVirus.cdUsuario,
            primeirosSintomas = monitoramentoCoronaVirus.primeirosSintomas?.let {
                // The list is read again inside let, and the result is still null for a null list.
                // Otherwise it is a list of the same size and order; for example, two symptoms
                // give two SintomasCoronaVirusVo.
                monitoramentoCoronaVirus.primeirosSintomas?.map { mapSintomasCoronaVirusToVo(it) }
            },
            opcaoMelhoraQuadro = monitoramentoCoronaVirus.opcaoMelhoraQuadro?.let {
                mapOpcaoMelhoraQuadroToVo(
                    it
                )
            }
        )
    }

    /**
     * Reverse of mapMonitoramentoCoronaVirusToVo, with the same null handling for both optional
     * parts. It is reached through mapRetornoGenericoMonitoramentoCoronaVirusVoToDomain.
     */
    fun mapMonitoramentoCoronaVirusVoToDomain(retorno: MonitoramentoCoronaVirusVo): MonitoramentoCoronaVirus {
        return MonitoramentoCoronaVirus(
            cdUsuario = retorno.cdUsuario,
            primeirosSintomas = retorno.primeirosSintomas?.let {
                // A null symptom list gives null, not an empty list. Each present entry is mapped
                // in order by mapSintomasCoronaVirusVoToDomain.
                retorno.primeirosSintomas?.map {
                    mapSintomasCoronaVirusVoToDomain(
                        it
                    )
                }
            },
            opcaoMelhoraQuadro = retorno.opcaoMelhoraQuadro?.let {
                mapOpcaoMelhoraQuadroVoToDomain(
                    it
                )
            }
        )
    }

    /**
     * Shared by the monitoring mapping and by mapPerguntaMelhoraQuadroVoToDomain, which calls it
     * once for each option offered.
     */
    fun mapOpcaoMelhoraQuadroVoToDomain(retorno: OpcaoMelhoraQuadroVo): OpcaoMelhoraQuadro {
        return OpcaoMelhoraQuadro(
            id = retorno.id,
            descricao = retorno.descricao
        )
    }

    /**
     * Used for the nested country inside mapPaisRespostaCoronavirusToVo. Code and description are
     * copied unchanged.
     */
    fun mapPaisCoronavirusToVo(retorno: PaisCoronavirus): PaisCoronavirusVo {
        return PaisCoronavirusVo(
            cdPaisCoronavirus = retorno.cdPaisCoronavirus,
            dsPaisCoronavirus = retorno.dsPaisCoronavirus
        )
    }

    fun mapPaisCoronavirusVoToDomain(retorno: PaisCoronavirusVo): PaisCoronavirus {
        return PaisCoronavirus(
            cdPaisCoronavirus = retorno.cdPaisCoronavirus,
            dsPaisCoronavirus = retorno.dsPaisCoronavirus
        )
    }

    /**
     * The domain field paisCoronavirus becomes the Vo field paisCoronavirusVo, so a rename on
     * either side must be matched here. A null country stays null, and selecionado is copied as
     * is.
     */
    fun mapPaisRespostaCoronavirusToVo(retorno: PaisRespostaCoronavirus): PaisRespostaCoronavirusVo {
        return PaisRespostaCoronavirusVo(
            paisCoronavirusVo = retorno.paisCoronavirus?.let {
                mapPaisCoronavirusToVo(
                    it
                )
            },
            selecionado = retorno.selecionado
        )
    }

    /**
     * Reverse of mapPaisRespostaCoronavirusToVo, reading paisCoronavirusVo and writing
     * paisCoronavirus. A null country stays null.
     */
    fun mapPaisRespostaCoronavirusVoToDomain(retorno: PaisRespostaCoronavirusVo): PaisRespostaCoronavirus {
        return PaisRespostaCoronavirus(
            paisCoronavirus = retorno.paisCoronavirusVo?.let {
                mapPaisCoronavirusVoToDomain(
                    it
                )
            },
            selecionado = retorno.selecionado
        )
    }

    /**
     * nrOrdem is copied and not used here to sort anything. Lists of questions keep the order in
     * which they arrive.
     */
    fun mapPerguntaCoronavirusToVo(retorno: PerguntaCoronavirus): PerguntaCoronavirusVo {
        return PerguntaCoronavirusVo(
            cdPergunta = retorno.cdPergunta,
            dsPergunta = retorno.dsPergunta,
            idTipo = retorno.idTipo,
            nrOrdem = retorno.nrOrdem
        )
    }

    /**
     * Mirror of mapPerguntaCoronavirusToVo over cdPergunta, dsPergunta, idTipo and nrOrdem.
     */
    fun mapPerguntaCoronavirusVoToDomain(retorno: PerguntaCoronavirusVo): PerguntaCoronavirus {
        return PerguntaCoronavirus(
            cdPergunta = retorno.cdPergunta,
            dsPergunta = retorno.dsPergunta,
            idTipo = retorno.idTipo,
            nrOrdem = retorno.nrOrdem
        )
    }

    /**
     * The option list is mapped with no null check. Each option goes through
     * mapOpcaoMelhoraQuadroVoToDomain in order, and an empty list gives an empty list. The title
     * is copied unchanged.
     */
    fun mapPerguntaMelhoraQuadroVoToDomain(retorno: PerguntaMelhoraQuadroVo): PerguntaMelhoraQuadro {
        return PerguntaMelhoraQuadro(
            dsTituloPergunta = retorno.dsTituloPergunta,
            opcoesMelhoraQuadro = retorno.opcoesMelhoraQuadro.map { mapOpcaoMelhoraQuadroVoToDomain(it) }
        )
    }

    /**
     * Converts one answer. A null question or a null country list stays null, and idResposta is
     * copied as is.
     */
    fun mapRespostaCoronavirusToVo(retorno: RespostaCoronavirus): RespostaCoronavirusVo {
        return RespostaCoronavirusVo(
            perguntaCoronavirus = retorno.perguntaCoronavirus?.let {
                mapPerguntaCoronavirusToVo(
                    it
                )
            },
            idResposta = retorno.idResposta,
            listaPaisRespostaCoronavirus = retorno.listaPaisRespostaCoronavirus?.map {
                mapPaisRespostaCoronavirusToVo(
                    it
                )
            }
        )
    }

    /**
     * Reverse of mapRespostaCoronavirusToVo, used for each element by
     * mapRetornoGenericoListRespostaCoronavirusVoToDomain.
     */
    fun mapRespostaCoronavirusVoToDomain(retorno: RespostaCoronavirusVo): RespostaCoronavirus {
        return RespostaCoronavirus(
            perguntaCoronavirus = retorno.perguntaCoronavirus?.let {
                mapPerguntaCoronavirusVoToDomain(
                    it
                )
            },
            idResposta = retorno.idResposta,
            listaPaisRespostaCoronavirus = retorno.listaPaisRespostaCoronavirus?.let {
                // The list is read again inside let. A null list gives null, and otherwise each
                // element is converted in order.
                retorno.listaPaisRespostaCoronavirus?.map {
                    mapPaisRespostaCoronavirusVoToDomain(it)
                }
            }
        )
    }

    /**
     * Accepts null and returns null for it. This lets
     * mapRetornoGenericoRetornoAvaliacaoCoronavirusVoToDomain pass its payload straight in. All
     * four fields, including the suspected-case flag and the message, are copied unchanged.
     */
    fun mapRetornoAvaliacaoCoronavirusVoToDomain(vo: RetornoAvaliacaoCoronavirusVo?): RetornoAvaliacaoCoronavirus? {
        return vo?.let {
            RetornoAvaliacaoCoronavirus(
                cdAvaliacaoCoronavirus = it.cdAvaliacaoCoronavirus,
                casoSuspeito = it.casoSuspeito,
                dsMensagem = it.dsMensagem,
                urlAcessoDoctoralia = it.urlAcessoDoctoralia
            )
        }
    }

    /**
     * A null wrapper gives null. Otherwise a new RetornoMapper converts the message and
     * mapConsultaVirtualVoToDomain converts the payload, with no null check on the payload.
     */
    fun mapRetornoGenericoConsultaVirtualVoToDomain(vo: RetornoGenericoConsultaVirtualVo?): RetornoGenericoConsultaVirtual? {
        return vo?.let {
            RetornoGenericoConsultaVirtual(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                retorno = mapConsultaVirtualVoToDomain(it.retorno)
            )
        }
    }

    /**
     * Same shape as the consultation wrapper, but the payload goes through the private
     * mapDescricaoResultadoTesteRapidoCovidVoToDomain.
     */
    fun mapRetornoGenericoDescricaoResultadoTesteRapidoCovidVoToDomain(vo: RetornoGenericoDescricaoResultadoTesteRapidoCovidVo?): RetornoGenericoDescricaoResultadoTesteRapidoCovid? {
        return vo?.let {
            RetornoGenericoDescricaoResultadoTesteRapidoCovid(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                retorno = mapDescricaoResultadoTesteRapidoCovidVoToDomain(it.retorno)
            )
        }
    }

    /**
     * saida stays null unless vo is non-null, which gives the same result as returning vo?.let
     * directly. Inside the map lambda, it is each AtendimentoVirtualVo, which shadows the
     * wrapper's it. The title, message, stack trace text and layer id are copied unchanged.
     */
    fun mapRetornoGenericoListAtendimentoVirtualVoToDomain(vo: RetornoGenericoListAtendimentoVirtualVo?): RetornoGenericoListAtendimentoVirtual? {
        var saida: RetornoGenericoListAtendimentoVirtual? = null
        vo?.let {
            saida = RetornoGenericoListAtendimentoVirtual(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                dsTitulo = it.dsTitulo,
                retorno = it.retorno.map { mapAtendimentoVirtualVoToDomain(it) },
                dsMensagem = it.dsMensagem,
                dsStackTrace = it.dsStackTrace,
                idCamada = it.idCamada
            )
        }

        return saida
    }

    /**
     * The payload list is read with ?.map, so a null list stays null. The Atendimento, Resposta,
     * Sintomas and TipoTeste wrappers instead call map on it.retorno directly.
     */
    fun mapRetornoGenericoListExameLaboratorioCovidVoToDomain(vo: RetornoGenericoListExameLaboratorioCovidVo?): RetornoGenericoListExameLaboratorioCovid? {
        return vo?.let {
            RetornoGenericoListExameLaboratorioCovid(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                dsMensagem = it.dsMensagem,
                dsStackTrace = it.dsStackTrace,
                idCamada = it.idCamada,
                dsTitulo = it.dsTitulo,
                retorno = it.retorno?.map {
                    mapExameLaboratorioCovidVoToDomain(
                        it
                    )
                }
            )
        }
    }

    /**
     * A null wrapper gives null. Otherwise each answer is converted by
     * mapRespostaCoronavirusVoToDomain, keeping list order and size.
     */
    fun mapRetornoGenericoListRespostaCoronavirusVoToDomain(vo: RetornoGenericoListRespostaCoronavirusVo?): RetornoGenericoListRespostaCoronavirus? {
        var saida: RetornoGenericoListRespostaCoronavirus? = null
        vo?.let {
            saida = RetornoGenericoListRespostaCoronavirus(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                retorno = it.retorno.map { mapRespostaCoronavirusVoToDomain(it) }
            )
        }

        return saida
    }

    /**
     * A null wrapper gives null. Otherwise the symptom list is converted element by element, in
     * order, by mapSintomasCoronaVirusVoToDomain.
     */
    fun mapRetornoGenericoListSintomasCoronaVirusVoToDomain(vo: RetornoGenericoListSintomasCoronaVirusVo?): RetornoGenericoListSintomasCoronaVirus? {
        var saida: RetornoGenericoListSintomasCoronaVirus? = null
        vo?.let {
            saida = RetornoGenericoListSintomasCoronaVirus(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                retorno = it.retorno.map { mapSintomasCoronaVirusVoToDomain(it) }
            )
        }

        return saida
    }

    /**
     * toMutableList copies the mapped elements into a new mutable list in the same order. For
     * example, three result types give a three-element MutableList. The other four fields are
     * copied unchanged.
     */
    fun mapRetornoGenericoListTipoResultadoTesteCoronaVirusVoToDomain(vo: RetornoGenericoListTipoResultadoTesteCoronaVirusVo?): RetornoGenericoListTipoResultadoTesteCoronaVirus? {
        var saida: RetornoGenericoListTipoResultadoTesteCoronaVirus? = null
        vo?.let {
            saida = RetornoGenericoListTipoResultadoTesteCoronaVirus(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                dsMensagem = it.dsMensagem,
                dsStackTrace = it.dsStackTrace,
                idCamada = it.idCamada,
                dsTitulo = it.dsTitulo,
                retorno = it.retorno.map { mapTipoResultadoTesteCoronaVirusVoToDomain(it) }.toMutableList()
            )
        }

        return saida
    }

    /**
     * Same construction as the result-type wrapper. Each test type goes through
     * mapTipoTesteCoronaVirusVoToDomain into a new mutable list.
     */
    fun mapRetornoGenericoListTipoTesteCoronaVirusVoToDomain(vo: RetornoGenericoListTipoTesteCoronaVirusVo?): RetornoGenericoListTipoTesteCoronaVirus? {
        var saida: RetornoGenericoListTipoTesteCoronaVirus? = null
        vo?.let {
            saida = RetornoGenericoListTipoTesteCoronaVirus(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                dsMensagem = it.dsMensagem,
                dsStackTrace = it.dsStackTrace,
                idCamada = it.idCamada,
                dsTitulo = it.dsTitulo,
                retorno = it.retorno.map { mapTipoTesteCoronaVirusVoToDomain(it) }.toMutableList()
            )
        }

        return saida
    }

    /**
     * A null wrapper gives null. The monitoring payload goes to
     * mapMonitoramentoCoronaVirusVoToDomain without a null check, and that function keeps null
     * symptoms or options as null.
     */
    fun mapRetornoGenericoMonitoramentoCoronaVirusVoToDomain(vo: RetornoGenericoMonitoramentoCoronaVirusVo?): RetornoGenericoMonitoramentoCoronaVirus? {
        return vo?.let {
            RetornoGenericoMonitoramentoCoronaVirus(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                retorno = mapMonitoramentoCoronaVirusVoToDomain(it.retorno)
            )
        }
    }

    /**
     * The message is mapped even when the payload is null. A null retorno gives a wrapper whose
     * retorno is null, and a present one is converted by mapPerguntaMelhoraQuadroVoToDomain.
     */
    fun mapRetornoGenericoPerguntaMelhoraQuadroVoToDomain(vo: RetornoGenericoPerguntaMelhoraQuadroVo?): RetornoGenericoPerguntaMelhoraQuadro? {
        return vo?.let {
            RetornoGenericoPerguntaMelhoraQuadro(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                retorno = it.retorno?.let { mapPerguntaMelhoraQuadroVoToDomain(it) }
            )
        }
    }

    /**
     * The payload is passed to the nullable mapRetornoAvaliacaoCoronavirusVoToDomain. A null
     * evaluation therefore gives a wrapper with null retorno, not a null wrapper.
     */
    fun mapRetornoGenericoRetornoAvaliacaoCoronavirusVoToDomain(vo: RetornoGenericoRetornoAvaliacaoCoronavirusVo?): RetornoGenericoRetornoAvaliacaoCoronavirus? {
        return vo?.let {
            RetornoGenericoRetornoAvaliacaoCoronavirus(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(
                    it.retornoMensagem
                ),
                retorno = mapRetornoAvaliacaoCoronavirusVoToDomain(it.retorno)
            )
        }
    }

    /**
     * Used for each symptom by mapMonitoramentoCoronaVirusToVo. The id and description are copied
     * unchanged.
     */
    fun mapSintomasCoronaVirusToVo(sintomasCoronaVirus: SintomasCoronaVirus): SintomasCoronaVirusVo {
        return SintomasCoronaVirusVo(
            id = sintomasCoronaVirus.id,
            dsSintoma = sintomasCoronaVirus.dsSintoma
        )
    }

    /**
     * Shared by the monitoring mapping and by the symptom-list wrapper.
     */
    fun mapSintomasCoronaVirusVoToDomain(retorno: SintomasCoronaVirusVo): SintomasCoronaVirus {
        return SintomasCoronaVirus(
            id = retorno.id,
            dsSintoma = retorno.dsSintoma
        )
    }

    /**
     * Called once for each element by the result-type list wrapper. The id and description are
     * copied unchanged.
     */
    fun mapTipoResultadoTesteCoronaVirusVoToDomain(retorno: TipoResultadoTesteCoronaVirusVo): TipoResultadoTesteCoronaVirus {
        return TipoResultadoTesteCoronaVirus(
            id = retorno.id,
            descricao = retorno.descricao
        )
    }

    /**
     * Called once for each element by the test-type list wrapper, with the same two-field copy.
     */
    fun mapTipoTesteCoronaVirusVoToDomain(retorno: TipoTesteCoronaVirusVo): TipoTesteCoronaVirus {
        return TipoTesteCoronaVirus(
            id = retorno.id,
            descricao = retorno.descricao
        )
    }

    /**
     * Copies usuario and senha into the Vo exactly as given. No encoding, trimming or masking
     * happens here.
     */
    fun mapUsuarioSenhaTesteRapidoCovidToVo(usuarioSenhaTesteRapidoCovid: UsuarioSenhaTesteRapidoCovid): UsuarioSenhaTesteRapidoCovidVo {
        return UsuarioSenhaTesteRapidoCovidVo(
            usuario = usuarioSenhaTesteRapidoCovid.usuario,
            senha = usuarioSenhaTesteRapidoCovid.senha
        )
    }

    /**
     * Every flag, label, date part, identifier, coordinate and URL is copied field by field.
     * Nothing is derived or checked here, so the button flags reach the domain exactly as
     * received.
     */
    fun mapVacinaCovidResponseVoToDomain(retorno: VacinaCovidResponseVo): VacinaCovidResponse {
        return VacinaCovidResponse(
            exibirBotaoAvaliar = retorno.exibirBotaoAvaliar,
            exibirBotaoCancelar = retorno.exibirBotaoCancelar,
            exibirBotaoConfirmar = retorno.exibirBotaoConfirmar,
            exibirBotaoDeclaracao = retorno.exibirBotaoDeclaracao,
            exibirBotaoRemarcar = retorno.exibirBotaoRemarcar,
            exibirBotaoReacAdversas = retorno.exibirBotaoReacAdversas,
            exibirBotoesVacinacao = retorno.exibirBotoesVacinacao,
            exibirCancelarDriveThru = retorno.exibirCancelarDriveThru,
            exibirDriveThru = retorno.exibirDriveThru,
            dsAno = retorno.dsAno,
            dsDia = retorno.dsDia,
            dsMes = retorno.dsMes,
            dsNomeBotaoCancelarDriveThru = retorno.dsNomeBotaoCancelarDriveThru,
            dsDose = retorno.dsDose,
            dsNomeBtnAvaliacao = retorno.dsNomeBtnAvaliacao,
            dsNomeBotaoDriveThru = retorno.dsNomeBotaoDriveThru,
            dsNomeBtnDeclaracao = retorno.dsNomeBtnDeclaracao,
            dsSituacao = retorno.dsSituacao,
            dsTelefoneCentral = retorno.dsTelefoneCentral,
            dsTextoReacaoAdversa = retorno.dsTextoReacaoAdversa,
            dsTituloSituacao = retorno.dsTituloSituacao,
            cdUsuario = retorno.cdUsuario,
            nrLatitude = retorno.nrLatitude,
            nrLongitude = retorno.nrLongitude,
            nmVacina = retorno.nmVacina,
            cdVacinacao = retorno.cdVacinacao,
            cdVacinacaoCovid = retorno.cdVacinacaoCovid,
            dsNomeBtnReacoesAdversas = retorno.dsNomeBtnReacoesAdversas,
            urlAvaliacao = retorno.urlAvaliacao,
            urlReacoesAdversas = retorno.urlReacoesAdversas
        )
    }

    /**
     * A null Vo gives null. Otherwise each vaccine is converted in order by
     * mapVacinaCovidResponseVoToDomain. existeVacina is copied as received and is not worked out
     * from vacinas, so the two are not matched against each other here.
     */
    fun mapVacinasCovidResponseVoToDomain(vo: VacinasCovidResponseVo?): VacinasCovidResponse? {
        return vo?.let {
            VacinasCovidResponse(
                dsMensagem = it.dsMensagem,
                urlInformacoes = it.urlInformacoes,
                dsDialogAceitarDriveThru = it.dsDialogAceitarDriveThru,
                vacinas = it.vacinas.map { mapVacinaCovidResponseVoToDomain(it) },
                existeVacina = it.existeVacina
            )
        }
    }
}
