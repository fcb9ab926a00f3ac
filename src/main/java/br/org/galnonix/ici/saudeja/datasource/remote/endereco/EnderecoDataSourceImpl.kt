/*
 * Exposes address lookups to callers of EnderecoDataSource: a lookup from nrCep and nrResidencia,
 * and a combined address and health-unit lookup from a registration object. Each method forwards
 * its arguments unchanged to EnderecoService inside BaseDataSource's executeApiCall.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.endereco

import br.org.galnonix.ici.saudeja.model.response.EnderecoUnidadeResponseVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.api.EnderecoService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo

class EnderecoDataSourceImpl(
    private val service : EnderecoService
) : BaseDataSource(), EnderecoDataSource {
    /**
     * The return type is inferred from executeApiCall, so changing that helper's signature also
     * changes this method's type.
     */
    override fun buscarEndereco(nrCep: String, nrResidencia: Int) =
        executeApiCall { service.buscarEndereco(nrCep, nrResidencia) }

    /**
     * The request is passed through as is, and no field is checked or filled in here.
     */
    override fun buscarEnderecoEUnidadeSaude(request: CadastroUsuarioVo) =
        executeApiCall { service.buscarEnderecoEUnidadeSaude(request) }
}
