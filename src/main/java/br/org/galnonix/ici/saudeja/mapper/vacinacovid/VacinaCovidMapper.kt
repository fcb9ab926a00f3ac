package br.org.galnonix.ici.saudeja.mapper.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.ConfiguracaoCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.InformacaoClickBotaoMinhaVacina
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.MinhasVacinasCovid
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.UnidadeDemandaEspontanea
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.CancelarAtendimentoDriveThru
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.SalvarAtendimentoDriveThru
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoConfiguracaoCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoInformacaoClickBotaoMinhaVacina
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoListUnidadeDemandaEspontanea
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoMinhasVacinasCovid
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.CancelarAtendimentoDriveThruVo
import br.org.galnonix.ici.saudeja.model.common.ConfiguracaoCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.common.InformacaoClickBotaoMinhaVacinaVo
import br.org.galnonix.ici.saudeja.model.common.MinhasVacinasCovidVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoConfiguracaoCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoInformacaoClickBotaoMinhaVacinaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeDemandaEspontaneaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoMinhasVacinasCovidVo
import br.org.galnonix.ici.saudeja.model.common.SalvarAtendimentoDriveThruVo
import br.org.galnonix.ici.saudeja.model.common.UnidadeDemandaEspontaneaVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.common.VacinaCovidVo

class VacinaCovidMapper {
  /**
   * Copies the three codes by position, so the order of the Vo constructor's parameters must
   * match, or codes of the same type would be swapped without any error.
   */
  fun mapCancelarAtendimentoDriveThruToData(
      response: CancelarAtendimentoDriveThru) =
      CancelarAtendimentoDriveThruVo(response.cdUsuario, response.cdVacinacaoCovid,
          response.cdCompromisso)

  /**
   * Returns null for a null vo instead of an empty object, so a wrapper can pass a null retorno
   * straight through.
   */
  fun mapConfiguracaoCoronaVirusVoToDomain(vo: ConfiguracaoCoronaVirusVo?): ConfiguracaoCoronaVirus? {
    return if (vo == null) null
    else ConfiguracaoCoronaVirus(vo.exibirCardMinhaVacina, vo.dsUrlInfomativo,
        vo.exibirMsgUsuarioPertenceGrupoComorbidades, vo.msgUsuarioPertenceGrupoComorbidades,
        vo.dsTituloMsgGrupoComorbidades)
  }

  /**
   * Unlike the configuration mapper, a null vo still gives an InformacaoClickBotaoMinhaVacina,
   * with dsTitulo and dsTextoInformativo both null.
   */
  fun mapInformacaoClickBotaoMinhaVacinaVoToDomain(vo: InformacaoClickBotaoMinhaVacinaVo?) =
      InformacaoClickBotaoMinhaVacina(vo?.dsTitulo, vo?.dsTextoInformativo)

  /**
   * A null vo gives a MinhasVacinasCovid with every field null, and the vacinas list is passed
   * along as it is, not mapped element by element.
   */
  fun mapMinhasVacinasCovidVoToDomain(vo: MinhasVacinasCovidVo?) =
      MinhasVacinasCovid(vo?.dsMensagem, vo?.urlInformacoes, vo?.dsDialogAceitarDriveThru, vo?.vacinas,
          vo?.existeVacina)

  /**
   * Builds a new RetornoMapper on each call and passes it retornoMensagem, which may be null; the
   * inner configuration becomes null when vo or its retorno is null.
   */
  fun mapRetornoGenericoConfiguracaoCoronaVirusVoToDomain(
      vo: RetornoGenericoConfiguracaoCoronaVirusVo?) =
      RetornoGenericoConfiguracaoCoronaVirus(RetornoMapper().mapRetornoMensagemToDomain(vo?.retornoMensagem),
          mapConfiguracaoCoronaVirusVoToDomain(vo?.retorno))

  /**
   * Has the same shape as the configuration wrapper, but the inner object is never null, because
   * mapInformacaoClickBotaoMinhaVacinaVoToDomain always constructs one.
   */
  fun mapRetornoGenericoInformacaoClickBotaoMinhaVacinaVoToDomain(
      vo: RetornoGenericoInformacaoClickBotaoMinhaVacinaVo?) =
      RetornoGenericoInformacaoClickBotaoMinhaVacina(RetornoMapper().mapRetornoMensagemToDomain(vo?.retornoMensagem),
          mapInformacaoClickBotaoMinhaVacinaVoToDomain(vo?.retorno))

  /**
   * This is the only wrapper that can return null as a whole: a null vo skips the let block, so
   * callers receive a nullable result rather than an object with null parts.
   */
  fun mapRetornoGenericoListUnidadeDemandaEspontaneaToDomain(
      vo: RetornoGenericoListUnidadeDemandaEspontaneaVo?) =
      vo?.let {
        // Each unit in retorno goes through mapUnidadeDemandaEspontanea, which keeps the list's
        // order and size; an empty list gives an empty list.
        RetornoGenericoListUnidadeDemandaEspontanea(RetornoMapper().mapRetornoMensagemToDomain(it.retornoMensagem),
            it.retorno.map { u -> mapUnidadeDemandaEspontanea(u) })
      }

  /**
   * Always returns a wrapper; for a null vo, both parts are built from null inputs.
   */
  fun mapRetornoGenericoMinhasVacinasCovidVoToDomain(
      vo: RetornoGenericoMinhasVacinasCovidVo?) =
      RetornoGenericoMinhasVacinasCovid(RetornoMapper().mapRetornoMensagemToDomain(vo?.retornoMensagem),
          mapMinhasVacinasCovidVoToDomain(vo?.retorno))

  /**
   * Builds the same codes as the cancel request, with the vehicle plate nrPlacaVeiculo added as
   * the last argument.
   */
  fun mapSalvarAtendimentoDriveThruToData(
      response: SalvarAtendimentoDriveThru) =
      SalvarAtendimentoDriveThruVo(response.cdUsuario, response.cdVacinacaoCovid,
          response.cdCompromisso, response.nrPlacaVeiculo)

  /**
   * Takes a non-null Vo and copies its seven fields in constructor order, with latitude passed
   * before longitude.
   */
  fun mapUnidadeDemandaEspontanea(response: UnidadeDemandaEspontaneaVo) =
      UnidadeDemandaEspontanea(response.nmUnidade, response.dsUnidade, response.dsAtendimento,
          response.dsEndereco, response.nrLatitude, response.nrLongitude, response.dsTelefone)

  /**
   * Copies all sixteen user fields by position, including passwords and tokens, so a field added
   * to Usuario or UsuarioVo needs this call updated in the same order.
   */
  fun mapUsuarioToData(response: Usuario): UsuarioVo =
      UsuarioVo(response.nrCpf, response.nrCartaoSus, response.cdUsuario, response.dtNascimento,
          response.cdContrato, response.dsTokenLogin, response.termoDeUsoAssinado, response.dsTokenFireBase,
          response.idSistemaOperacional, response.nrVersao, response.dsSenha, response.dsNrCelular,
          response.dsImei, response.novoTokenLogin, response.dsModeloTelefone, response.dsVersaoSo)

  /**
   * A null covid produces a VacinaCovidVo with all 29 arguments null; here longitude is passed
   * before latitude, so this order must follow VacinaCovidVo's constructor.
   */
  fun mapVacinaCovidToData(covid: VacinaCovid?) =
      VacinaCovidVo(covid?.cdUsuario, covid?.cdVacinacaoCovid, covid?.cdVacinacao,
          covid?.dsTitulo, covid?.dsDataVacina, covid?.dsHoraVacina, covid?.dsLocal,
          covid?.dsEndereco, covid?.dsInfoComplementar1, covid?.dsInfoComplementar2,
          covid?.dsInfoComplementar3, covid?.nrLongitude, covid?.nrLatitude,
          covid?.exibirBotoesVacinacao, covid?.exibirBotaoConfirmar,
          covid?.exibirBotaoRemarcar, covid?.exibirBotaoCancelar, covid?.exibirDriveThru,
          covid?.exibirCancelarDriveThru, covid?.dsNomeBotaoDriveThru,
          covid?.dsNomeBotaoCancelarDriveThru, covid?.exibirBotaoAvaliar, covid?.urlAvaliacao,
          covid?.dsNomeBtnAvaliacao, covid?.exibirBotaoReacAdversas,
          covid?.urlReacoesAdversas, covid?.dsNomeBtnReacoesAdversas,
          covid?.exibirBotaoDeclaracao, covid?.dsNomeBtnDeclaracao)
}
