/*
 * Last monitoring record for a user: the chosen improvement option plus the list of first-symptom
 * entries.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.List;

public class UltimoMonitoramento implements Serializable {
    public int cdUsuario;
    public TiposTestesCoronaVirus opcaoMelhoraQuadro;
    public List<PrimeiroSintomaVo> primeirosSintomas;
}
