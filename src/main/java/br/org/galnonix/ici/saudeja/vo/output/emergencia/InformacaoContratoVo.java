/*
 * Contract summary with location, trade name, address, opening hours and specialty.
 */
package br.org.galnonix.ici.saudeja.vo.output.emergencia;

import java.io.Serializable;

public class InformacaoContratoVo implements Serializable {

    private static final long serialVersionUID = 1584428835694450195L;

    /**
     * Latitude is primitive and reads 0.0 when unset, while longitude is boxed and can be null.
     */
    public double nrLatitude;
    public Double nrLongitude;

    public int cdContrato;
    public String nmFantasia;
    public String dsEnderecoUMS;
    public String dsHorarioAtendimento;
    public String dsEspecialidade;
}
