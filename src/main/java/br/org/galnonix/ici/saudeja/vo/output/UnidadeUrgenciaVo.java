/*
 * Plain data holder for one urgent-care unit. It holds the name, description, service text,
 * address, phone and coordinates, each a string behind a getter and setter pair with no other
 * logic.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnidadeUrgenciaVo implements Serializable {

    private static final long serialVersionUID = -2777557126979755412L;

    /**
     * Each SerializedName repeats its field name, fixing the JSON key so a field rename keeps the
     * wire format unchanged.
     */
    @SerializedName("dsAtendimento")
    private String dsAtendimento;
    @SerializedName("dsEndereco")
    private String dsEndereco;
    @SerializedName("dsTelefone")
    private String dsTelefone;
    @SerializedName("dsUnidade")
    private String dsUnidade;
    @SerializedName("nmUnidade")
    private String nmUnidade;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any numeric
     * use; text that is null or not a number passes through unchanged.
     */
    @SerializedName("nrLatitude")
    private String nrLatitude;
    @SerializedName("nrLongitude")
    private String nrLongitude;

    public String getDsAtendimento() {
        return dsAtendimento;
    }

    public String getDsEndereco() {
        return dsEndereco;
    }

    public String getDsTelefone() {
        return dsTelefone;
    }

    public String getDsUnidade() {
        return dsUnidade;
    }

    public String getNmUnidade() {
        return nmUnidade;
    }

    public String getNrLatitude() {
        return nrLatitude;
    }

    public String getNrLongitude() {
        return nrLongitude;
    }

    /**
     * Setters store the given reference without checks, so null is accepted and replaces any
     * earlier value.
     */
    public void setDsAtendimento(String dsAtendimento) {
        this.dsAtendimento = dsAtendimento;
    }

    public void setDsEndereco(String dsEndereco) {
        this.dsEndereco = dsEndereco;
    }

    public void setDsTelefone(String dsTelefone) {
        this.dsTelefone = dsTelefone;
    }

    public void setDsUnidade(String dsUnidade) {
        this.dsUnidade = dsUnidade;
    }

    public void setNmUnidade(String nmUnidade) {
        this.nmUnidade = nmUnidade;
    }

    public void setNrLatitude(String nrLatitude) {
        this.nrLatitude = nrLatitude;
    }

    public void setNrLongitude(String nrLongitude) {
        this.nrLongitude = nrLongitude;
    }
}
