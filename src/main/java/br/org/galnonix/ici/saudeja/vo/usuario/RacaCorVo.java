package br.org.galnonix.ici.saudeja.vo.usuario;

import java.io.Serializable;

/**
 * Raça/cor do usuário; cdEtnia só acompanha a raça/cor indígena.
 */
public class RacaCorVo implements Serializable {

    public Integer cdRacaCor;
    public Integer cdEtnia;

    public RacaCorVo(int cdRacaCor) {
        this.cdRacaCor = cdRacaCor;
    }

    public RacaCorVo(int cdRacaCor, int cdEtnia) {
        this.cdRacaCor = cdRacaCor;
        this.cdEtnia = cdEtnia;
    }
}
