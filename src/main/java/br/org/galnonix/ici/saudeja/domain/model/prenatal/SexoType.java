package br.org.galnonix.ici.saudeja.domain.model.prenatal;

import t1.a_2;
import t1.b_2;

public enum SexoType {
    MASCULINO("M", "Masculino"),
    FEMININO("F","Feminino"),
    INDEFINIDO("I", "Indefinido");

    private static final a_2 $ENTRIES = b_2.a(values());
    private final String id;
    private final String description;

    public static a_2 getEntries() {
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
