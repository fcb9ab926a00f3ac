/*
 * Declares two address lookups delivered as kotlinx Flows: one keyed by a CEP string plus a user
 * id, the other taking a full CadastroUsuario and emitting a RetornoGenericoCadastroUsuario.
 */
package br.org.galnonix.ici.saudeja.domain.repository.endereco;

import br.org.galnonix.ici.saudeja.domain.model.usuario.CadastroUsuario;

import br.org.galnonix.ici.saudeja.domain.model.endereco.EnderecoUnidadeResponse;
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoCadastroUsuario;

import kotlinx.coroutines.flow.Flow;

public interface EnderecoRepository {

    Flow<EnderecoUnidadeResponse> buscarEndereco(String cep, int idUsuario);
    Flow<RetornoGenericoCadastroUsuario> buscarEnderecoEUnidadeSaude(CadastroUsuario cadastroUsuario);

}
