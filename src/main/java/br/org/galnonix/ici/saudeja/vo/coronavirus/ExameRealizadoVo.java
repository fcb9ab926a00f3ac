/*
 * Serializable exam record whose values are all public fields.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;

public class ExameRealizadoVo implements Serializable {

    public String nmFantasia;
    public String dtColeta;
    public String nrOs;
    public String dsSiasus;
    public int dsDia;
    public String dsMes;
    public int dsAno;

    /**
     * Sets only nrOs; the other strings stay null and the int dsDia and dsAno fields start at 0.
     */
    public ExameRealizadoVo(String nrOs) {
        this.nrOs = nrOs;
    }
}
