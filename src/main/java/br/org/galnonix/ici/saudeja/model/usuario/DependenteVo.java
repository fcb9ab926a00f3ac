/*
 * Serializable record of one dependent, mapped by Gson: names, CPF, birth date, SUS card, photo
 * and ids.
 */
package br.org.galnonix.ici.saudeja.model.usuario;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DependenteVo implements Serializable {

    
    @SerializedName("nmFantasia")
    public String nmFantasia;
    @SerializedName("nmUsuarioDependente")
    public String nmUsuarioDependente;
    @SerializedName("nrCpfDependente")
    public String nrCpfDependente;
    @SerializedName("dtNascimentoDependente")
    public String dtNascimentoDependente;
    @SerializedName("nrCartaoSusDependente")
    public String nrCartaoSusDependente;
    @SerializedName("imgFotoUsuarioDependente")
    public String imgFotoUsuarioDependente;
    @SerializedName("nmMaeDependente")
    public String nmMaeDependente;
    /**
     * Both ids are primitive longs, so they read 0 when the JSON omits them.
     */
    @SerializedName("cdUsuario")
    public long cdUsuario = 0;
    @SerializedName("cdUsuarioDependente")
    public long cdUsuarioDependente = 0;


    /**
     * This flag is transient, so Java serialization skips it. Under Gson's default settings Gson
     * skips it too, despite its SerializedName.
     */
    @SerializedName("agendamentoAberto")
    public transient Boolean agendamentoAberto;
}
