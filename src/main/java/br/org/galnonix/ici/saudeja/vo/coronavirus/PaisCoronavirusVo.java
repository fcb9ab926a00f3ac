/*
 * Serializable pair of an int code and a description string, both private behind accessors.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;

public class PaisCoronavirusVo implements Serializable {

    /**
     * Primitive int, so an unset code reads as 0 and can never be null.
     */
    private int cdPaisCoronavirus;
    private String dsPaisCoronavirus;


    public int getCdPaisCoronavirus() {
        return cdPaisCoronavirus;
    }

    public String getDsPaisCoronavirus() {
        return dsPaisCoronavirus;
    }

    public void setCdPaisCoronavirus(int cdPaisCoronavirus) {
        this.cdPaisCoronavirus = cdPaisCoronavirus;
    }

    public void setDsPaisCoronavirus(String dsPaisCoronavirus) {
        this.dsPaisCoronavirus = dsPaisCoronavirus;
    }
}
