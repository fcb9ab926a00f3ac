/*
 * Extends Retorno with one public retorno field carrying a single UnidadeUrgenciaInformativoVo.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.UnidadeUrgenciaInformativoVo;

import com.google.gson.annotations.SerializedName;

public class RetornoUnidadeUrgenciaInformativoVo extends  Retorno {
    /**
     * Gson reads and writes this field under the JSON key retorno, whatever the Java field is
     * called.
     */
    @SerializedName("retorno")
    public UnidadeUrgenciaInformativoVo retorno;
}
