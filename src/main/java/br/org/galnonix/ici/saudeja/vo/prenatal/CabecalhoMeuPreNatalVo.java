/*
 * Serializable header data with six private strings: maternity address, maternity phone, unit
 * phone, maternity name, unit name and user name, each behind a plain getter and setter. Gson
 * matches every field by the exact JSON key in its annotation, so field renames leave the wire
 * format unchanged.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CabecalhoMeuPreNatalVo implements Serializable {

    /**
     * Fixes the Java serialization version so existing streams stay readable after compatible
     * class changes; DuvidasFrequentesVo declares the same number, which is only compared within
     * each class.
     */
    private static final long serialVersionUID = -180811055174941293L;

    /**
     * Each key repeats the field name; the key, not the field, is what Gson matches against JSON.
     */
    @SerializedName("dsEnderecoMaternidade")
    private String dsEnderecoMaternidade;
    @SerializedName("dsTelefoneMaternidade")
    private String dsTelefoneMaternidade;
    @SerializedName("dsTelefoneUnidade")
    private String dsTelefoneUnidade;
    @SerializedName("nmMaternidade")
    private String nmMaternidade;
    @SerializedName("nmUnidadeSaude")
    private String nmUnidadeSaude;
    @SerializedName("nmUsuario")
    private String nmUsuario;

    /**
     * Getters return the stored value as is, which is null when Gson found no matching key.
     */
    public String getDsEnderecoMaternidade() {
        return dsEnderecoMaternidade;
    }

    public String getDsTelefoneMaternidade() {
        return dsTelefoneMaternidade;
    }

    public String getDsTelefoneUnidade() {
        return dsTelefoneUnidade;
    }

    public String getNmMaternidade() {
        return nmMaternidade;
    }

    public String getNmUnidadeSaude() {
        return nmUnidadeSaude;
    }

    public String getNmUsuario() {
        return nmUsuario;
    }

    /**
     * Setters assign without validation or trimming, so any string, including null, is accepted.
     */
    public void setDsEnderecoMaternidade(String dsEnderecoMaternidade) {
        this.dsEnderecoMaternidade = dsEnderecoMaternidade;
    }

    public void setDsTelefoneMaternidade(String dsTelefoneMaternidade) {
        this.dsTelefoneMaternidade = dsTelefoneMaternidade;
    }

    public void setDsTelefoneUnidade(String dsTelefoneUnidade) {
        this.dsTelefoneUnidade = dsTelefoneUnidade;
    }

    public void setNmMaternidade(String nmMaternidade) {
        this.nmMaternidade = nmMaternidade;
    }

    public void setNmUnidadeSaude(String nmUnidadeSaude) {
        this.nmUnidadeSaude = nmUnidadeSaude;
    }

    public void setNmUsuario(String nmUsuario) {
        this.nmUsuario = nmUsuario;
    }
}
