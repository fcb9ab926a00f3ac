package br.org.galnonix.ici.saudeja.datasource.remote.vacina;

import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import kotlinx.coroutines.flow.Flow;

public interface VacinaDataSource {
    /*Retorna as proximas vacinas do usuário*/
    Flow buscarProximasVacinas(UsuarioVo usuarioVo);

    /*Retorna as vacinas já aplicadas ao usuário*/
    Flow buscarVacinasAplicadas(UsuarioVo usuarioVo);

    /*Retorna as vacinas em atraso do usuário*/
    Flow buscarVacinasEmAtraso(UsuarioVo usuarioVo);

    /*Gera a carteira de vacinação*/
    Flow gerarCarteiraVacinacao(UsuarioVo usuarioVo);

    /*Gera relatório da carteira nacional de vacinação*/
    Flow gerarCarteiraNacionalDeVacinacao();
}
