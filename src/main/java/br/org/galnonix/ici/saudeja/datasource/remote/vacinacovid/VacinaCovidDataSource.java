package br.org.galnonix.ici.saudeja.datasource.remote.vacinacovid;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoConfiguracaoCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoInformacaoClickBotaoMinhaVacinaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeDemandaEspontaneaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoMinhasVacinasCovidVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.common.CancelarAtendimentoDriveThruVo;
import br.org.galnonix.ici.saudeja.model.common.SalvarAtendimentoDriveThruVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioRequestVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.VacinaCovidVo;

import kotlinx.coroutines.flow.Flow;

public interface VacinaCovidDataSource {
    /*Lista informações para a Tela Recusar Vacinação*/
    Flow<RetornoGenericoInformacaoClickBotaoMinhaVacinaVo> buscarInfoRecusarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Lista informações para a Tela Remacar Vacinação*/
    Flow<RetornoGenericoInformacaoClickBotaoMinhaVacinaVo> buscarInfoRemacarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Recusa a vacinação do COVID*/
    Flow<RetornoVo> recusarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Remarca a vacinação do Covid*/
    Flow<RetornoVo> remarcarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Retorna as unidade para demanda espontâneas*/
    Flow<RetornoGenericoListUnidadeDemandaEspontaneaVo> buscarUnidadesDemandaEspontanea();

    /*Configuracao da vacina de corona virus*/
    Flow<RetornoGenericoConfiguracaoCoronaVirusVo> configuracaoVacinaCoronaVirus(UsuarioVo usuarioVo);

    /*Retorna as vacinas do usuario para a Tela de Minhas Vacinas*/
    Flow<RetornoGenericoMinhasVacinasCovidVo> buscarMinhasVacinas(UsuarioVo usuarioVo);

    /*Confirma a vacinação do COVID*/
    Flow<RetornoVo> confirmarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Retorna as informações da confirmação da vacinação do COVID*/
    Flow<RetornoGenericoInformacaoClickBotaoMinhaVacinaVo> buscarInfoConfirmarVacinacoes(VacinaCovidVo buscarConfirmarVacinacao);

    /*Retorna a URL do certificado digital*/
    Flow<RetornoGenericoStringVo> buscarUrlCertificadoDigital(UsuarioRequestVo usuarioRequestVo);

    /*Salva o atendimento de Drive Thru*/
    Flow<RetornoVo> salvarAtendimentoDriveThru(SalvarAtendimentoDriveThruVo salvarAtendimentoDriveThruVo);

    /*Cancela o atendimento de Drive Thru*/
    Flow<RetornoVo> cancelarAtendimentoDriveThru(CancelarAtendimentoDriveThruVo cancelarAtendimentoDriveThruVo);
}
