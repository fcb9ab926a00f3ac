/*
 * Converts prenatal data between the domain models and the Vo models used in requests and
 * responses. The ToVo methods copy domain objects into Vo objects for outgoing data. The
 * VoToDomain methods turn incoming Vo objects back into domain objects. Each RetornoGenerico
 * wrapper is split in two: a fresh RetornoMapper converts its message, and the matching mapper in
 * this class converts its retorno payload. Lists are converted one element at a time, so order and
 * length are kept. The class holds no state, so the methods can be called in any order and on any
 * instance.
 */
package br.org.galnonix.ici.saudeja.mapper.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.AcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AgendaPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.BuscaHistoricoAgendaPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.Contracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.DuvidasFrequentes
import br.org.galnonix.ici.saudeja.domain.model.prenatal.FiltroGaleriaImagem
import br.org.galnonix.ici.saudeja.domain.model.prenatal.HistoricoContracaoPagina
import br.org.galnonix.ici.saudeja.domain.model.prenatal.HistoricoDeGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import br.org.galnonix.ici.saudeja.domain.model.prenatal.InformacaoCalcGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.InformacaoContracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ItemHistoricoDeGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoAcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoCabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoInformacaoCalcGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListAgendaPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListDuvidasFrequentes
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListFiltroGaleriaImagem
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListHistoricoDeGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListImagemGestante
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListInformacaoContracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoRetornoSalvarHistoricoContracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoVideoMaterninade
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoSalvarHistoricoContracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.UnidadeUrgencia
import br.org.galnonix.ici.saudeja.domain.model.prenatal.VideoMaternidade
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.AcompanhamentoGestacaoVo
import br.org.galnonix.ici.saudeja.model.common.AgendaPreNatalVo
import br.org.galnonix.ici.saudeja.model.common.CabecalhoMeuPreNatalVo
import br.org.galnonix.ici.saudeja.model.common.ContracaoVo
import br.org.galnonix.ici.saudeja.model.common.DuvidasFrequentesVo
import br.org.galnonix.ici.saudeja.model.common.FiltroGaleriaImagemVo
import br.org.galnonix.ici.saudeja.model.common.HistoricoContracaoPaginaVo
import br.org.galnonix.ici.saudeja.model.common.HistoricoDeGestacaoVo
import br.org.galnonix.ici.saudeja.model.common.ImagemGestacaoVo
import br.org.galnonix.ici.saudeja.model.common.ImagemGestanteVo
import br.org.galnonix.ici.saudeja.model.common.InformacaoCalcGestacaoVo
import br.org.galnonix.ici.saudeja.model.common.InformacaoContracaoVo
import br.org.galnonix.ici.saudeja.model.common.ItemHistoricoDeGestacaoVo
import br.org.galnonix.ici.saudeja.model.common.UnidadeUrgenciaVo
import br.org.galnonix.ici.saudeja.model.common.VideoMaternidadeVo
import br.org.galnonix.ici.saudeja.model.request.BuscaHistoricoAgendaPreNatalVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAcompanhamentoGestacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCabecalhoMeuPreNatalVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoCalcGestacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAgendaPreNatalVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListFiltroGaleriaImagemVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListHistoricoDeGestacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListImagemGestanteVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListInformacaoContracaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetornoSalvarHistoricoContracaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoMaterninadeVo
import br.org.galnonix.ici.saudeja.model.response.RetornoSalvarHistoricoContracaoVo

/**
 * Stateless. Every method builds a new object from its argument alone, and the only extra object
 * created is a throwaway RetornoMapper inside the wrapper methods.
 */
class PreNatalMapper  {

    /**
     * Copies each field unchanged by name, except the image list. A null listaImagemGestacao stays
     * null and an empty list stays empty. Otherwise each element goes through
     * mapImagemGestacaoToVo, so a list of three images gives three ImagemGestacaoVo in the same
     * order.
     */
    fun mapAcompanhamentoGestacaoToVo(acompanhamentoGestacao:AcompanhamentoGestacao): AcompanhamentoGestacaoVo{
        return AcompanhamentoGestacaoVo(
            cdUsuario = acompanhamentoGestacao.cdUsuario,
            dtUltimaMenstruacao = acompanhamentoGestacao.dtUltimaMenstruacao,
            dtProvavelParto = acompanhamentoGestacao.dtProvavelParto,
            sexo = acompanhamentoGestacao.sexo,
            nmBebe = acompanhamentoGestacao.nmBebe,
            listaImagemGestacao = acompanhamentoGestacao.listaImagemGestacao?.map { mapImagemGestacaoToVo(it) },
            urlImagemSelecionada = acompanhamentoGestacao.urlImagemSelecionada,
            habilitarDtUltimaMenstruacao = acompanhamentoGestacao.habilitarDtUltimaMenstruacao,
            habilitarBtnNovaGestacao = acompanhamentoGestacao.habilitarBtnNovaGestacao,
            existeGestacaoAtiva = acompanhamentoGestacao.existeGestacaoAtiva,
            gestacaoAcompanhada = acompanhamentoGestacao.gestacaoAcompanhada,
            msgNaoPermiteAdicionarFotosGaleria = acompanhamentoGestacao.msgNaoPermiteAdicionarFotosGaleria,
            permiteAdicionarFotosGaleria = acompanhamentoGestacao.permiteAdicionarFotosGaleria
        )
    }

    /**
     * The return type allows null, but this body always builds an object. The null-checks in
     * callers such as mapRetornoGenericoAcompanhamentoGestacaoVoToDomain are only there because of
     * the declared type. Image elements go through mapImagemGestacaoVoToDomain, which never yields
     * null, so the resulting list has no null entries.
     */
    fun mapAcompanhamentoGestacaoVoToDomain(acompanhamentoGestacaoVo: AcompanhamentoGestacaoVo): AcompanhamentoGestacao? {
        return AcompanhamentoGestacao(
            cdUsuario = acompanhamentoGestacaoVo.cdUsuario,
            dtUltimaMenstruacao = acompanhamentoGestacaoVo.dtUltimaMenstruacao,
            dtProvavelParto = acompanhamentoGestacaoVo.dtProvavelParto,
            sexo = acompanhamentoGestacaoVo.sexo,
            nmBebe = acompanhamentoGestacaoVo.nmBebe,
            listaImagemGestacao = acompanhamentoGestacaoVo.listaImagemGestacao?.map { mapImagemGestacaoVoToDomain(it) },
            urlImagemSelecionada = acompanhamentoGestacaoVo.urlImagemSelecionada,
            habilitarDtUltimaMenstruacao = acompanhamentoGestacaoVo.habilitarDtUltimaMenstruacao,
            habilitarBtnNovaGestacao = acompanhamentoGestacaoVo.habilitarBtnNovaGestacao,
            existeGestacaoAtiva = acompanhamentoGestacaoVo.existeGestacaoAtiva,
            gestacaoAcompanhada = acompanhamentoGestacaoVo.gestacaoAcompanhada,
            msgNaoPermiteAdicionarFotosGaleria = acompanhamentoGestacaoVo.msgNaoPermiteAdicionarFotosGaleria,
            permiteAdicionarFotosGaleria = acompanhamentoGestacaoVo.permiteAdicionarFotosGaleria
        )
    }

    /**
     * Plain field-for-field copy used once per element by
     * mapRetornoGenericoListAgendaPreNatalVoToDomain. A response with five agenda entries produces
     * five AgendaPreNatal in the same order.
     */
    fun mapAgendaPreNatalVoToDomain(agendaPreNatalVo: AgendaPreNatalVo): AgendaPreNatal {
        return AgendaPreNatal(
            dsAberturaTelaSelecao = agendaPreNatalVo.dsAberturaTelaSelecao,
            dsDia = agendaPreNatalVo.dsDia,
            dsMes = agendaPreNatalVo.dsMes,
            dsAno = agendaPreNatalVo.dsAno,
            dsCompromisso = agendaPreNatalVo.dsCompromisso,
            dsEndereco = agendaPreNatalVo.dsEndereco,
            nmUnidadeSaude = agendaPreNatalVo.nmUnidadeSaude,
            dsObservacao = agendaPreNatalVo.dsObservacao,
            dsCorFundo = agendaPreNatalVo.dsCorFundo,
            dsCorTexto = agendaPreNatalVo.dsCorTexto
        )
    }

    /**
     * The source and target field names differ here: domain pagina becomes nrPagina in the request
     * Vo. Renaming either side means changing this line.
     */
    fun mapBuscaHistoricoAgendaPreNatalToVo(historico: BuscaHistoricoAgendaPreNatal): BuscaHistoricoAgendaPreNatalVo {
        return BuscaHistoricoAgendaPreNatalVo(
            cdUsuario = historico.cdUsuario,
            nrPagina = historico.pagina
        )
    }

    /**
     * Always returns a built object despite the nullable return type. The caller
     * mapRetornoGenericoCabecalhoMeuPreNatalVoToDomain hands its retorno straight in, so that
     * retorno has to be non-null for this call to compile.
     */
    fun mapCabecalhoMeuPreNatalVoToDomain(cabecalhoMeuPreNatalVo: CabecalhoMeuPreNatalVo): CabecalhoMeuPreNatal? {
        return CabecalhoMeuPreNatal(
            nmUsuario = cabecalhoMeuPreNatalVo.nmUsuario,
            nmUnidadeSaude = cabecalhoMeuPreNatalVo.nmUnidadeSaude,
            dsTelefoneUnidade = cabecalhoMeuPreNatalVo.dsTelefoneUnidade,
            nmMaternidade = cabecalhoMeuPreNatalVo.nmMaternidade,
            dsEnderecoMaternidade = cabecalhoMeuPreNatalVo.dsEnderecoMaternidade,
            dsTelefoneMaternidade = cabecalhoMeuPreNatalVo.dsTelefoneMaternidade
        )
    }

    /**
     * Copies the contraction start, end and user code into the Vo. The end field keeps its
     * spelling dtFimContratacao on both sides, so the named argument matches the property as it
     * stands.
     */
    fun mapContracaoToVo(contracao: Contracao): ContracaoVo {
        return ContracaoVo(
            dtInicioContracao = contracao.dtInicioContracao,
            dtFimContratacao = contracao.dtFimContratacao,
            cdUsuario = contracao.cdUsuario
        )
    }

    /**
     * Copies one question-and-answer pair. It is called for each element of the list in
     * mapRetornoGenericoListDuvidasFrequentesVoToDomain.
     */
    fun mapDuvidasFrequentesVoToDomain(duvidasFrequentesVo: DuvidasFrequentesVo):DuvidasFrequentes{
        return DuvidasFrequentes(
            dsPergunta = duvidasFrequentesVo.dsPergunta,
            dsResposta = duvidasFrequentesVo.dsResposta
        )
    }

    /**
     * Direct copy of the three filter fields. Unlike the reverse mapper below, this one accepts
     * only a non-null filter.
     */
    fun mapFiltroGaleriaImagemToVo(filtroGaleriaImagem: FiltroGaleriaImagem): FiltroGaleriaImagemVo {
        return FiltroGaleriaImagemVo(
            cdGestacao = filtroGaleriaImagem.cdGestacao,
            dsFiltro = filtroGaleriaImagem.dsFiltro,
            cdUsuario = filtroGaleriaImagem.cdUsuario
        )
    }

    /**
     * A null Vo returns null. Inside let the body reads the parameter itself rather than it, which
     * works because the safe call smart-casts it to non-null within the block.
     */
    fun mapFiltroGaleriaImagemVoToDomain(filtroGaleriaImagemVo: FiltroGaleriaImagemVo?): FiltroGaleriaImagem? {
        return filtroGaleriaImagemVo?.let {
            FiltroGaleriaImagem(
                cdGestacao = filtroGaleriaImagemVo.cdGestacao,
                dsFiltro = filtroGaleriaImagemVo.dsFiltro,
                cdUsuario = filtroGaleriaImagemVo.cdUsuario
            )
        }
    }

    /**
     * Same shape as mapBuscaHistoricoAgendaPreNatalToVo. Here both sides already use nrPagina, so
     * no renaming takes place.
     */
    fun mapHistoricoContracaoPaginaToVo(historico: HistoricoContracaoPagina): HistoricoContracaoPaginaVo {
        return HistoricoContracaoPaginaVo(
            cdUsuario = historico.cdUsuario,
            nrPagina = historico.nrPagina
        )
    }

    /**
     * A null Vo gives null. listaItemHistoricoGestacao is mapped without a safe call, so that list
     * must be present whenever the Vo is. Null items inside it turn into null entries, keeping the
     * list length: for example, [item, null] maps to [ItemHistoricoDeGestacao, null].
     */
    fun mapHistoricoDeGestacaoVoToDomain(historicoDeGestacaoVo: HistoricoDeGestacaoVo?): HistoricoDeGestacao? {
        return historicoDeGestacaoVo?.let {
            HistoricoDeGestacao(
                dsTituloHistorico = historicoDeGestacaoVo.dsTituloHistorico,
                listaItemHistoricoGestacao = historicoDeGestacaoVo.listaItemHistoricoGestacao.map{ mapItemHistoricoDeGestacaoVoToDomain(it) }
            )
        }
    }

    /**
     * Copies the image URL and its caption text into the Vo. It is used element by element from
     * mapAcompanhamentoGestacaoToVo.
     */
    fun mapImagemGestacaoToVo(imagemGestacao: ImagemGestacao): ImagemGestacaoVo {
        return ImagemGestacaoVo(
            urlImagem = imagemGestacao.urlImagem,
            dsTextoImagem = imagemGestacao.dsTextoImagem
        )
    }

    /**
     * Unlike most VoToDomain methods, a null argument still yields an ImagemGestacao, with both
     * fields null. This keeps null images in a list as placeholder entries instead of nulls.
     */
    fun mapImagemGestacaoVoToDomain(imagemGestacaoVo: ImagemGestacaoVo?): ImagemGestacao {
        return ImagemGestacao(
            urlImagem = imagemGestacaoVo?.urlImagem,
            dsTextoImagem = imagemGestacaoVo?.dsTextoImagem
        )
    }

    /**
     * Named arguments are used, so the field order here does not need to match the constructor or
     * the reverse mapper below. Each of the seven fields is copied as is.
     */
    fun mapImagemGestanteToVo(imagemGestante: ImagemGestante): ImagemGestanteVo {
        return ImagemGestanteVo(
            dtImagem = imagemGestante.dtImagem,
            imagem = imagemGestante.imagem,
            dsImagem = imagemGestante.dsImagem,
            dsIdentificacaoImagem = imagemGestante.dsIdentificacaoImagem,
            cdFotoBarriga = imagemGestante.cdFotoBarriga,
            cdGestacao = imagemGestante.cdGestacao,
            cdUsuario = imagemGestante.cdUsuario
        )
    }

    /**
     * Reverse of mapImagemGestanteToVo, copying the same seven fields. It is applied to every
     * element in mapRetornoGenericoListImagemGestanteVoToDomain, so each element of that list must
     * be non-null.
     */
    fun mapImagemGestanteVoToDomain(imagemGestanteVo: ImagemGestanteVo): ImagemGestante {
        return ImagemGestante(
            dtImagem = imagemGestanteVo.dtImagem,
            imagem = imagemGestanteVo.imagem,
            dsImagem = imagemGestanteVo.dsImagem,
            dsIdentificacaoImagem = imagemGestanteVo.dsIdentificacaoImagem,
            cdUsuario = imagemGestanteVo.cdUsuario,
            cdFotoBarriga = imagemGestanteVo.cdFotoBarriga,
            cdGestacao = imagemGestanteVo.cdGestacao
        )
    }

    /**
     * A null Vo returns null. The nested informacaoContracao gets its own safe call: null stays
     * null, and otherwise it is converted with mapInformacaoContracaoVoToDomain. The remaining
     * text fields and the stopwatch flag and message are copied as they are.
     */
    fun mapInformacaoCalcGestacaoVoToDomain(informacaoCalcGestacaoVo: InformacaoCalcGestacaoVo?): InformacaoCalcGestacao? {
        return informacaoCalcGestacaoVo?.let {
            InformacaoCalcGestacao(
                dsTituloTexto01 = it.dsTituloTexto01,
                dsTextoInfo01 = it.dsTextoInfo01,
                dsTituloTexto02 = it.dsTituloTexto02,
                dsTextoInfo02 = it.dsTextoInfo02,
                dsTituloTexto03 = it.dsTituloTexto03,
                informacaoContracao = it.informacaoContracao?.let {
                    // Here it is the inner InformacaoContracaoVo from the nested let, which
                    // shadows the outer it. Moving this call outside that let would change which
                    // object is passed.
                    mapInformacaoContracaoVoToDomain(
                        informacaoContracaoVo = it
                    )
                },
                habilitarCronometro = it.habilitarCronometro,
                dsMensagemCronometroDesabilitado = it.dsMensagemCronometroDesabilitado
            )
        }
    }

    /**
     * Takes a non-null Vo. Callers must therefore filter nulls first:
     * mapInformacaoCalcGestacaoVoToDomain does so with let, and
     * mapRetornoSalvarHistoricoContracaoVoToDomain passes a field that is non-null by its type.
     */
    fun mapInformacaoContracaoVoToDomain(informacaoContracaoVo: InformacaoContracaoVo): InformacaoContracao {
        // The Vo field dsDuracaoUtimaContracao feeds the domain field dsDuracaoUltimaContracao.
        // The two names differ, so renaming either one means updating this line by hand.
        return InformacaoContracao(
            dsDuracaoUltimaContracao = informacaoContracaoVo.dsDuracaoUtimaContracao,
            dsHrInicioFimContracao = informacaoContracaoVo.dsHrInicioFimContracao,
            dsIntervaloEntreContracoes = informacaoContracaoVo.dsIntervaloEntreContracoes,
            dsDia = informacaoContracaoVo.dsDia,
            dsMes = informacaoContracaoVo.dsMes,
            dsAno = informacaoContracaoVo.dsAno
        )
    }

    /**
     * A null item returns null, and the list in mapHistoricoDeGestacaoVoToDomain keeps that null
     * entry. Otherwise the date parts, appointment, address and unit name are copied.
     */
    fun mapItemHistoricoDeGestacaoVoToDomain(itemHistoricoDeGestacaoVo: ItemHistoricoDeGestacaoVo?): ItemHistoricoDeGestacao? {
        return itemHistoricoDeGestacaoVo?.let {
            ItemHistoricoDeGestacao(
                dsDia = itemHistoricoDeGestacaoVo.dsDia,
                dsMes = itemHistoricoDeGestacaoVo.dsMes,
                dsAno = itemHistoricoDeGestacaoVo.dsAno,
                dsCompromisso = itemHistoricoDeGestacaoVo.dsCompromisso,
                dsEndereco = itemHistoricoDeGestacaoVo.dsEndereco,
                nmUnidadeSaude = itemHistoricoDeGestacaoVo.nmUnidadeSaude
            )
        }
    }

    /**
     * The wrapper pattern used by all the RetornoGenerico methods: a null wrapper gives null.
     * Otherwise the message goes through a new RetornoMapper and the payload through this class.
     * it.retorno is passed to a non-null parameter, so a wrapper always carries a payload here.
     */
    fun mapRetornoGenericoAcompanhamentoGestacaoVoToDomain(retornoGenericoAcompanhamentoGestacaoVo: RetornoGenericoAcompanhamentoGestacaoVo?): RetornoGenericoAcompanhamentoGestacao? {
        return retornoGenericoAcompanhamentoGestacaoVo?.let {
            RetornoGenericoAcompanhamentoGestacao(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = mapAcompanhamentoGestacaoVoToDomain(it.retorno))
        }
    }

    /**
     * Same wrapper pattern. The header payload is converted by mapCabecalhoMeuPreNatalVoToDomain,
     * which never returns null for a present payload.
     */
    fun mapRetornoGenericoCabecalhoMeuPreNatalVoToDomain(retornoGenericoCabecalhoMeuPreNatalVo: RetornoGenericoCabecalhoMeuPreNatalVo?): RetornoGenericoCabecalhoMeuPreNatal? {
        return retornoGenericoCabecalhoMeuPreNatalVo?.let {
            RetornoGenericoCabecalhoMeuPreNatal(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = mapCabecalhoMeuPreNatalVoToDomain(it.retorno)
            )
        }

    }

    /**
     * Same wrapper pattern. The payload mapper accepts null, so a wrapper whose retorno is null
     * yields a domain wrapper whose retorno is also null.
     */
    fun mapRetornoGenericoInformacaoCalcGestacaoVoToDomain(retornoGenericoInformacaoCalcGestacaoVo: RetornoGenericoInformacaoCalcGestacaoVo?): RetornoGenericoInformacaoCalcGestacao? {
        return retornoGenericoInformacaoCalcGestacaoVo?.let {
            RetornoGenericoInformacaoCalcGestacao(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = mapInformacaoCalcGestacaoVoToDomain(it.retorno)
            )
        }

    }

    /**
     * The body reads the outer parameter instead of it. Both refer to the same non-null object
     * inside let, because the safe call already rejected null.
     */
    fun mapRetornoGenericoListAgendaPreNatalVoToDomain(retornoGenericoListAgendaPreNatalVo:RetornoGenericoListAgendaPreNatalVo?): RetornoGenericoListAgendaPreNatal? {
        return retornoGenericoListAgendaPreNatalVo?.let {
            RetornoGenericoListAgendaPreNatal(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = retornoGenericoListAgendaPreNatalVo.retorno.map{
                    // Inside this map lambda, it is one AgendaPreNatalVo, which shadows the let
                    // receiver. The retorno list itself is not null-checked, so it must be
                    // present.
                    mapAgendaPreNatalVoToDomain(it)
                }
            )
        }
    }

    /**
     * Wrapper over a list of frequently asked questions. An empty list maps to an empty list.
     */
    fun mapRetornoGenericoListDuvidasFrequentesVoToDomain(retornoGenericoListDuvidasFrequentesVo: RetornoGenericoListDuvidasFrequentesVo?): RetornoGenericoListDuvidasFrequentes? {
        return retornoGenericoListDuvidasFrequentesVo?.let {
            RetornoGenericoListDuvidasFrequentes(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = it.retorno.map{
                    // Here it is a single DuvidasFrequentesVo from the list, not the wrapper.
                    mapDuvidasFrequentesVoToDomain(it)
                }
            )
        }
    }

    /**
     * The name lacks To before Domain, and callers must use it as spelled. Because
     * mapFiltroGaleriaImagemVoToDomain returns null for null input, the resulting list can hold
     * null filters in their original positions.
     */
    fun mapRetornoGenericoListFiltroGaleriaImagemVoDomain(retornoFiltroGaleriaImagemVo: RetornoGenericoListFiltroGaleriaImagemVo?): RetornoGenericoListFiltroGaleriaImagem? {
        return retornoFiltroGaleriaImagemVo?.let {
            RetornoGenericoListFiltroGaleriaImagem(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = it.retorno.map{
                    // Each element may be null. The called mapper turns a null element into a null
                    // entry instead of dropping it.
                    mapFiltroGaleriaImagemVoToDomain(it)
                }
            )
        }
    }

    /**
     * Wrapper over gallery history groups. Each group, and each item inside a group, may come out
     * null if it was null in the Vo.
     */
    fun mapRetornoGenericoListHistoricoDeGestacaoVoToDomain(retornoGenericoListHistoricoDeGestacaoVo: RetornoGenericoListHistoricoDeGestacaoVo?): RetornoGenericoListHistoricoDeGestacao? {
        return retornoGenericoListHistoricoDeGestacaoVo?.let {
            RetornoGenericoListHistoricoDeGestacao(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = it.retorno.map{
                    // Here it is one HistoricoDeGestacaoVo, which may be null. The list is still
                    // traversed with a plain map, so it must not be null itself.
                    mapHistoricoDeGestacaoVoToDomain(it)
                }
            )
        }
    }

    /**
     * Wrapper over pregnancy photos. The element mapper takes a non-null Vo, so a null element in
     * retorno cannot be passed through this call.
     */
    fun mapRetornoGenericoListImagemGestanteVoToDomain(retornoGenericoListImagemGestanteVo: RetornoGenericoListImagemGestanteVo?): RetornoGenericoListImagemGestante? {
        return retornoGenericoListImagemGestanteVo?.let {
            RetornoGenericoListImagemGestante(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = it.retorno.map{
                    // Here it is a single ImagemGestanteVo from the retorno list.
                    mapImagemGestanteVoToDomain(it)
                }
            )
        }
    }

    /**
     * This is the only list wrapper that uses a safe call on retorno. A missing list stays null,
     * while an empty list becomes an empty list.
     */
    fun mapRetornoGenericoListInformacaoContracaoVoToDomain(retornoGenericoListInformacaoContracaoVo: RetornoGenericoListInformacaoContracaoVo?): RetornoGenericoListInformacaoContracao? {
        return retornoGenericoListInformacaoContracaoVo?.let {
            RetornoGenericoListInformacaoContracao(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = it.retorno?.map{
                    // Each contraction entry is mapped through the method that renames
                    // dsDuracaoUtimaContracao.
                    mapInformacaoContracaoVoToDomain(it)
                }
            )
        }
    }

    /**
     * Wrapper whose payload mapper accepts null. A wrapper with retorno null produces a domain
     * wrapper with retorno null and the message still converted.
     */
    fun mapRetornoGenericoRetornoSalvarHistoricoContracaoVoToDomain(retornoGenericoRetornoSalvarHistoricoContracaoVo: RetornoGenericoRetornoSalvarHistoricoContracaoVo?): RetornoGenericoRetornoSalvarHistoricoContracao? {
        return retornoGenericoRetornoSalvarHistoricoContracaoVo?.let {
            RetornoGenericoRetornoSalvarHistoricoContracao(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = mapRetornoSalvarHistoricoContracaoVoToDomain(it.retorno)
            )
        }
    }

    /**
     * Same wrapper pattern for the maternity video. The address prefix is attached inside
     * mapVideoMaternidadeVoToDomain, not here.
     */
    fun mapRetornoGenericoVideoMaterninadeVoToDomain(retornoGenericoVideoMaterninadeVo: RetornoGenericoVideoMaterninadeVo?): RetornoGenericoVideoMaterninade? {
        return retornoGenericoVideoMaterninadeVo?.let {
            RetornoGenericoVideoMaterninade(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
                retorno = mapVideoMaternidadeVoToDomain(it.retorno)
            )
        }
    }

    /**
     * A null Vo gives null. informacaoContracao is passed to a non-null parameter, while
     * unidadeUrgencia goes through a mapper that keeps null. So a save result without an urgency
     * unit maps to one whose unidadeUrgencia is null.
     */
    fun mapRetornoSalvarHistoricoContracaoVoToDomain(retornoSalvarHistoricoContracaoVo: RetornoSalvarHistoricoContracaoVo?): RetornoSalvarHistoricoContracao? {
        return retornoSalvarHistoricoContracaoVo?.let {
            RetornoSalvarHistoricoContracao(
                informacaoContracao = mapInformacaoContracaoVoToDomain(it.informacaoContracao),
                unidadeUrgencia = mapUnidadeUrgenciaVoToDomain(it.unidadeUrgencia),
                exibirMensagemAlerta = it.exibirMensagemAlerta,
                dsMensagemAlertaContracao = it.dsMensagemAlertaContracao,
                dsMensagemDirijaSeMaternidade = it.dsMensagemDirijaSeMaternidade
            )
        }
    }

    /**
     * A null unit gives null. Otherwise the name, description, service hours, address, coordinates
     * and phone are copied unchanged, with no conversion of the latitude or longitude values.
     */
    fun mapUnidadeUrgenciaVoToDomain(unidadeUrgenciaVo: UnidadeUrgenciaVo?): UnidadeUrgencia? {
        return unidadeUrgenciaVo?.let {
            UnidadeUrgencia(
                nmUnidade = it.nmUnidade,
                dsUnidade = it.dsUnidade,
                dsAtendimento = it.dsAtendimento,
                dsEndereco = it.dsEndereco,
                nrLatitude = it.nrLatitude,
                nrLongitude = it.nrLongitude,
                dsTelefone = it.dsTelefone
            )
        }
    }

    /**
     * A null Vo returns null. Otherwise the title and observation are copied, and both urlVideo
     * and urlThumbnail get the same prefix put before their own value.
     */
    fun mapVideoMaternidadeVoToDomain(videoMaternidadeVo: VideoMaternidadeVo?): VideoMaternidade? {
            // Only the part of the address up to the port is kept as the prefix for video and thumbnail paths
            return videoMaternidadeVo?.let {
                // The regex is a lookbehind, so it matches the empty position just after ":8888"
                // and removes no characters. get(0) is the text up to and including ":8888", and
                // the rest of the path is dropped. For example, a urlVideo of "/v/1.mp4" ends up
                // as that prefix followed by "/v/1.mp4". The thumbnail line does the same split
                // again.
                VideoMaternidade(
                    urlVideo = "http://media-api.example:8888/4.0/service-ws/rest/".split((Regex("(?<=:8888)"))).get(0) + it.urlVideo,
                    dsTituloVideo = it.dsTituloVideo,
                    urlThumbnail = "http://media-api.example:8888/4.0/service-ws/rest/".split((Regex("(?<=:8888)"))).get(0) + it.urlThumbnail,
                    dsObservacao = it.dsObservacao)
            }

    }

}
