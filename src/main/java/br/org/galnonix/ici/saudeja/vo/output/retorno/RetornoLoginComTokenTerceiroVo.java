/*
 * Extends Retorno with one LoginComTokenTerceiroVo; SerializedName keeps the JSON key as retorno
 * even if the field is renamed.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.LoginComTokenTerceiroVo;

import com.google.gson.annotations.SerializedName;

public class RetornoLoginComTokenTerceiroVo extends Retorno {
    @SerializedName("retorno")
    public LoginComTokenTerceiroVo retorno;
}
