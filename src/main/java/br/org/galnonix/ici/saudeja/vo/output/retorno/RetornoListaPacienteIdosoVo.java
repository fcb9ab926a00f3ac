/*
 * Extends Retorno with a single DadosIdosoVo object; the Gson annotation keeps its JSON key as
 * retorno if the field is renamed.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.DadosIdosoVo;

import com.google.gson.annotations.SerializedName;

public class RetornoListaPacienteIdosoVo extends Retorno {
    @SerializedName("retorno")
    public DadosIdosoVo retorno;
}
