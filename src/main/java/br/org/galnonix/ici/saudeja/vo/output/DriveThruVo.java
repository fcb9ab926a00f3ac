/*
 * Links a COVID vaccination and a user to a vehicle plate.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class DriveThruVo implements Serializable {

	public long cdVacinacaoCovid;
    public long cdUsuario;
    public String nrPlacaVeiculo;
}
