package br.org.galnonix.ici.saudeja.datasource.remote.vacina;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListVacinaAplicadasVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListVacinaVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import kotlinx.coroutines.flow.Flow;

public interface VacinaDataSource {
    /*Retorna as proximas vacinas do usuário*/
    Flow<RetornoGenericoListVacinaVo> buscarProximasVacinas(UsuarioVo usuarioVo);

    /*Retorna as vacinas já aplicadas ao usuário*/
    Flow<RetornoGenericoListVacinaAplicadasVo> buscarVacinasAplicadas(UsuarioVo usuarioVo);

    /*Retorna as vacinas em atraso do usuário*/
    Flow<RetornoGenericoListVacinaVo> buscarVacinasEmAtraso(UsuarioVo usuarioVo);

    /*Gera a carteira de vacinação*/
    Flow<RetornoGenericoStringVo> gerarCarteiraVacinacao(UsuarioVo usuarioVo);

    /*Gera relatório da carteira nacional de vacinação*/
    Flow<RetornoGenericoStringVo> gerarCarteiraNacionalDeVacinacao();
}
