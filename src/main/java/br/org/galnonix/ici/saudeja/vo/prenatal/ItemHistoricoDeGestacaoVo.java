/*
 * Serializable entry with separate date-part strings, dsCompromisso, a unit name and an address;
 * HistoricoDeGestacaoVo collects these.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class ItemHistoricoDeGestacaoVo implements Serializable {

    public String dsAno;
    public String dsDia;
    public String dsMes;
    public String dsCompromisso;
    public String nmUnidadeSaude;
    public String dsEndereco;
}
