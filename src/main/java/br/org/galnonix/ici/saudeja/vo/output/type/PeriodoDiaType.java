/*
 * Enumerates three day periods, each pairing a numeric id from 1 to 3 with a display description.
 */
package br.org.galnonix.ici.saudeja.vo.output.type;

public enum PeriodoDiaType {

    MANHA(1,"Manhã"),
    TARDE(2,"Tarde"),
    NOITE(3,"Noite");

    PeriodoDiaType(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int id;

    public String description;
}
