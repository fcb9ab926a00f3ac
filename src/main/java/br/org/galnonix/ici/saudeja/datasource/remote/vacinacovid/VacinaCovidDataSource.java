package br.org.galnonix.ici.saudeja.datasource.remote.vacinacovid;

import br.org.galnonix.ici.saudeja.model.common.CancelarAtendimentoDriveThruVo;
import br.org.galnonix.ici.saudeja.model.common.SalvarAtendimentoDriveThruVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioRequestVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.VacinaCovidVo;

import kotlinx.coroutines.flow.Flow;

public interface VacinaCovidDataSource {
    /*Lista informações para a Tela Recusar Vacinação*/
    Flow buscarInfoRecusarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Lista informações para a Tela Remacar Vacinação*/
    Flow buscarInfoRemacarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Recusa a vacinação do COVID*/
    Flow recusarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Remarca a vacinação do Covid*/
    Flow remarcarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Retorna as unidade para demanda espontâneas*/
    Flow buscarUnidadesDemandaEspontanea();

    /*Configuracao da vacina de corona virus*/
    Flow configuracaoVacinaCoronaVirus(UsuarioVo usuarioVo);

    /*Retorna as vacinas do usuario para a Tela de Minhas Vacinas*/
    Flow buscarMinhasVacinas(UsuarioVo usuarioVo);

    /*Confirma a vacinação do COVID*/
    Flow confirmarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Retorna as informações da confirmação da vacinação do COVID*/
    Flow buscarInfoConfirmarVacinacoes(VacinaCovidVo buscarConfirmarVacinacao);

    /*Retorna a URL do certificado digital*/
    Flow buscarUrlCertificadoDigital(UsuarioRequestVo usuarioRequestVo);

    /*Salva o atendimento de Drive Thru*/
    Flow salvarAtendimentoDriveThru(SalvarAtendimentoDriveThruVo salvarAtendimentoDriveThruVo);

    /*Cancela o atendimento de Drive Thru*/
    Flow cancelarAtendimentoDriveThru(CancelarAtendimentoDriveThruVo cancelarAtendimentoDriveThruVo);
}
