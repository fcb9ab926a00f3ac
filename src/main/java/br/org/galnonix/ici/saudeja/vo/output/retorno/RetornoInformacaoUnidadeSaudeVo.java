/*
 * Extends Retorno with flat location fields; latitude, longitude and CEP are strings, while
 * cdContrato and nrResidencia are ints that default to zero.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoInformacaoUnidadeSaudeVo extends Retorno {
    public int cdContrato;
    public String nrLatitude;
    public String nrLongitude;
    public String nrCep;
    public String dsEndereco;
    public int nrResidencia;
    public String nmFantasia;
    public String dsEnderecoUMS; // endereco
}
