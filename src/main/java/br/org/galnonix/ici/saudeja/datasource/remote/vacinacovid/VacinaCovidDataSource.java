package br.org.galnonix.ici.saudeja.datasource.remote.vacinacovid;

import br.org.galnonix.ici.saudeja.model.common.CancelarAtendimentoDriveThruVo;
import br.org.galnonix.ici.saudeja.model.common.SalvarAtendimentoDriveThruVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioRequestVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.VacinaCovidVo;

import kotlinx.coroutines.flow.c_2;

public interface VacinaCovidDataSource {
    /*Lista informações para a Tela Recusar Vacinação*/
    c_2 buscarInfoRecusarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Lista informações para a Tela Remacar Vacinação*/
    c_2 buscarInfoRemacarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Recusa a vacinação do COVID*/
    c_2 recusarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Remarca a vacinação do Covid*/
    c_2 remarcarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Retorna as unidade para demanda espontâneas*/
    c_2 buscarUnidadesDemandaEspontanea();

    /*Configuracao da vacina de corona virus*/
    c_2 configuracaoVacinaCoronaVirus(UsuarioVo usuarioVo);

    /*Retorna as vacinas do usuario para a Tela de Minhas Vacinas*/
    c_2 buscarMinhasVacinas(UsuarioVo usuarioVo);

    /*Confirma a vacinação do COVID*/
    c_2 confirmarVacinacao(VacinaCovidVo vacinaCovidVo);

    /*Retorna as informações da confirmação da vacinação do COVID*/
    c_2 buscarInfoConfirmarVacinacoes(VacinaCovidVo buscarConfirmarVacinacao);

    /*Retorna a URL do certificado digital*/
    c_2 buscarUrlCertificadoDigital(UsuarioRequestVo usuarioRequestVo);

    /*Salva o atendimento de Drive Thru*/
    c_2 salvarAtendimentoDriveThru(SalvarAtendimentoDriveThruVo salvarAtendimentoDriveThruVo);

    /*Cancela o atendimento de Drive Thru*/
    c_2 cancelarAtendimentoDriveThru(CancelarAtendimentoDriveThruVo cancelarAtendimentoDriveThruVo);
}
