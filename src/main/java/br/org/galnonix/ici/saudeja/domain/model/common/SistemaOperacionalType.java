/*
 * Three operating-system kinds, each with an id from 1 to 3, one above its ordinal, and a
 * description equal to its constant name.
 */
package br.org.galnonix.ici.saudeja.domain.model.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SistemaOperacionalType {
    IOS(1, "IOS"),
    ANDROID(2,"ANDROID"),
    DESKTOP(3,"DESKTOP");

    /**
     * Built once from values(), so getEntries returns one shared list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final String description;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    SistemaOperacionalType(int id, String description) {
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
    public final int getId() {
        return id;
    }
}
