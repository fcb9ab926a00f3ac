package br.org.galnonix.ici.saudeja.domain.model.common;

import t1.a_2;
import t1.b_2;

public enum SistemaOperacionalType {
    IOS(1, "IOS"),
    ANDROID(2,"ANDROID"),
    DESKTOP(3,"DESKTOP");

    private static final a_2 $ENTRIES = b_2.a(values());
    private final int id;
    private final String description;

    public static a_2 getEntries() {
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
