/*
 * Extends Retorno with a DependenteVo list; the Gson annotation keeps its JSON key as retorno even
 * if the field is renamed.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetornoListaDependentesVo extends Retorno {
    @SerializedName("retorno")
    public List<DependenteVo> retorno;
}
