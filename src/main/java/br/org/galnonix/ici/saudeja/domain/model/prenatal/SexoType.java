/*
 * Three sex options, each pairing a one-letter id (M, F, I) with a display description.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SexoType {
    MASCULINO("M", "Masculino"),
    FEMININO("F","Feminino"),
    INDEFINIDO("I", "Indefinido");

    /**
     * Built once from values() and returned by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Single-letter code, in each case the first letter of the description.
     */
    private final String id;
    private final String description;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    SexoType(String id, String description) {
        this.id = id;
        this.description = description;
    }


    /**
     * @return the description
     */
    public final String getDescription() {
        return description;
    }

    /**
     * @return the id
     */
    public final String getId() {
        return id;
    }
}
