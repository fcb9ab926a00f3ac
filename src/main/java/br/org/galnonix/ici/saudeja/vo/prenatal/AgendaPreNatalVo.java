/*
 * Serializable holder for one agenda entry, with the date split into separate year, day and month
 * strings plus descriptive texts.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class AgendaPreNatalVo  implements Serializable {

    public String dsAno;
    public String dsDia;
    public String dsMes;
    public String dsCompromisso;
    public String nmUnidadeSaude;
    public String dsEndereco;
    public String dsObservacao;
    public String dsAberturaTelaSelecao;
    /**
     * Background and text colours travel as strings; no format is enforced here.
     */
    public String dsCorFundo;
    public String dsCorTexto;

}
