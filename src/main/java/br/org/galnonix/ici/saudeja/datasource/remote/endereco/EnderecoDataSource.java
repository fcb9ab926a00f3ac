/*
 * Declares two address lookups whose results come back as coroutine Flows the caller must collect:
 * one is driven by a whole registration object, the other by a postal code and a user id.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.endereco;

import br.org.galnonix.ici.saudeja.model.response.EnderecoUnidadeResponseVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo;

import kotlinx.coroutines.flow.Flow;

public interface EnderecoDataSource {

    Flow<RetornoGenericoCadastroUsuarioVo> buscarEnderecoEUnidadeSaude(CadastroUsuarioVo cadastroUsuarioVo);

    Flow<EnderecoUnidadeResponseVo> buscarEndereco(String cep, int usuarioId);
}
