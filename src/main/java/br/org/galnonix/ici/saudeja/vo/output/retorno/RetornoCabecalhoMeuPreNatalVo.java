/*
 * Response extending Retorno with one prenatal header; SerializedName keeps the JSON key retorno
 * even if the field is renamed.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.CabecalhoMeuPreNatalVo;

import com.google.gson.annotations.SerializedName;

public class RetornoCabecalhoMeuPreNatalVo extends Retorno {
    @SerializedName("retorno")
    public CabecalhoMeuPreNatalVo retorno;
}
