/*
 * Converts a unit address response Vo into EnderecoUnidadeResponse by copying eight getters
 * positionally. A null Vo yields null instead of an empty address.
 */
package br.org.galnonix.ici.saudeja.mapper.endereco;

import br.org.galnonix.ici.saudeja.domain.model.endereco.EnderecoUnidadeResponse;
import br.org.galnonix.ici.saudeja.model.response.EnderecoUnidadeResponseVo;

public final class EnderecoMapper {

    /**
     * Mapeia de EnderecoUnidadeResponseVo Vo para modelo do domínio
     *
     * @param enderecoResponse
     * @return EnderecoUnidadeResponse
     */
    public final EnderecoUnidadeResponse mapEnderecoResponseToDomain(EnderecoUnidadeResponseVo enderecoResponse) {
        // Order matters because the fields are passed by position: CEP, house number, address,
        // fantasy name, UMS address, contract, then longitude before latitude.
        return enderecoResponse != null ?
                new EnderecoUnidadeResponse(
                        enderecoResponse.getNrCep(),
                        enderecoResponse.getNrResidencia(),
                        enderecoResponse.getDsEndereco(),
                        enderecoResponse.getNmFantasia(),
                        enderecoResponse.getDsEnderecoUMS(),
                        enderecoResponse.getCdContrato(),
                        enderecoResponse.getNrLongitude(),
                        enderecoResponse.getNrLatitude())
                : null;
    }
}
