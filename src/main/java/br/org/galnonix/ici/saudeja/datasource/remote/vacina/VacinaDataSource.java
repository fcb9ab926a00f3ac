package br.org.galnonix.ici.saudeja.datasource.remote.vacina;

import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import kotlinx.coroutines.flow.c_2;

public interface VacinaDataSource {
    /*Retorna as proximas vacinas do usuário*/
    c_2 buscarProximasVacinas(UsuarioVo usuarioVo);

    /*Retorna as vacinas já aplicadas ao usuário*/
    c_2 buscarVacinasAplicadas(UsuarioVo usuarioVo);

    /*Retorna as vacinas em atraso do usuário*/
    c_2 buscarVacinasEmAtraso(UsuarioVo usuarioVo);

    /*Gera a carteira de vacinação*/
    c_2 gerarCarteiraVacinacao(UsuarioVo usuarioVo);

    /*Gera relatório da carteira nacional de vacinação*/
    c_2 gerarCarteiraNacionalDeVacinacao();
}
