package br.org.galnonix.ici.saudeja.datasource.remote.endereco;

import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a raw Flow with no element type, so collected values arrive as Object and
 * callers must cast them.
 */
public interface EnderecoDataSource {

    Flow buscarEnderecoEUnidadeSaude(CadastroUsuarioVo cadastroUsuarioVo);

    Flow buscarEndereco(String cep, int usuarioId);
}
