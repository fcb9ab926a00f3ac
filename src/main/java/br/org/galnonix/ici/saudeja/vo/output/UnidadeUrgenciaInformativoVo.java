/*
 * Informational payload that pairs a text with a list of urgent-care units. The two private fields
 * are reached only through getters and setters. The list stays null until a setter or a subclass
 * fills it.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UnidadeUrgenciaInformativoVo implements Serializable {
    private static final long serialVersionUID = -2777557126979755412L;

    /**
     * Public and unannotated, so its JSON key is simply the field name.
     */
    public String dsTextoAcidenteDente;

    /**
     * SerializedName pins the JSON key, so renaming the Java field does not change the wire
     * format.
     */
    @SerializedName("dsTextoInformativo")
    private String dsTextoInformativo;
    @SerializedName("listaUnidadeUrgencia")
    private List<UnidadeUrgenciaVo> listaUnidadeUrgencia;

    public String getDsTextoInformativo() {
        return dsTextoInformativo;
    }

    public List<UnidadeUrgenciaVo> getListaUnidadeUrgencia() {
        return listaUnidadeUrgencia;
    }

    public void setDsTextoInformativo(String dsTextoInformativo) {
        this.dsTextoInformativo = dsTextoInformativo;
    }

    public void setListaUnidadeUrgencia(List<UnidadeUrgenciaVo> listaUnidadeUrgencia) {
        this.listaUnidadeUrgencia = listaUnidadeUrgencia;
    }
}
