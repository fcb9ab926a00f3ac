/*
 * Emergency unit listing entry with coordinates, name, address, waiting-time title and value,
 * queue size, hours, specialty and a photo field.
 */
package br.org.galnonix.ici.saudeja.vo.output.emergencia;

import java.io.Serializable;

public class UnidadesSaudeEmergenciaVo implements Serializable {

    private static final long serialVersionUID = 5534466404168495639L;
    /**
     * As in the contract summary, latitude defaults to 0.0 while longitude may be null.
     */
    public double nrLatitude;
    public Double nrLongitude;

    public int cdContrato;
    public String nmFantasia;
    public String dsEndereco;
    /**
     * Waiting time and queue size are display strings, not numbers.
     */
    public String dsTituloTempoEsperaAtendimento;
    public String dsTempoDeEspera;
    public String dsQtdePessoasEsperando;
    public String dsHorarioAtendimento;
    public String dsEspecialidade;
    public String imFoto;
}
