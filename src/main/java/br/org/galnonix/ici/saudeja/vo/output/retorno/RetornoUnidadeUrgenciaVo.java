/*
 * Extends Retorno with a retorno field holding a list of UnidadeUrgenciaVo entries.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.UnidadeUrgenciaVo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetornoUnidadeUrgenciaVo extends Retorno {
    /**
     * Pins the JSON key to retorno for Gson, so renaming the field keeps the wire format.
     */
    @SerializedName("retorno")
    public List<UnidadeUrgenciaVo> retorno;
}
