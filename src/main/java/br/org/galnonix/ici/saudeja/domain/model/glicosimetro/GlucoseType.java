/*
 * Glucose reading contexts, each with a Portuguese label for display, an int value equal to its
 * ordinal (0 to 5), and a serverValue string.
 */
package br.org.galnonix.ici.saudeja.domain.model.glicosimetro;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GlucoseType {
    GENERIC("Genérico", 0, "GENERICO"),
    PREPANDIAL("Pré-prandial (antes da refeição)", 1, "PRE_PENDIAL"),
    POSPANDIAL("Pós-prandial (depois da refeição)", 2, "POS_PENDIAL"),
    FASTING("Em jejum", 3, "EM_JEJUM"),
    CASUAL("Casual (snacks, drinks, etc.)", 4, "CASUAL"),
    BEDTIME("Antes de dormir", 5, "AO_DORMIR");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String descricao;
    /**
     * Matches declaration order, so reordering constants without renumbering would break that
     * match.
     */
    private final int value;
    /**
     * Differs from the constant name, e.g. PREPANDIAL holds PRE_PENDIAL and BEDTIME holds
     * AO_DORMIR, so name() cannot replace getServerValue.
     */
    private final String serverValue;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    GlucoseType(String descricao, int value, String serverValue) {
        this.descricao = descricao;
        this.value = value;
        this.serverValue = serverValue;
    }

    /**
     * @return the descricao
     */
    public final String getDescricao() {
        return descricao;
    }

    public final String getServerValue() {
        return serverValue;
    }

    /**
     * @return the value
     */
    public final int getValue() {
        return value;
    }
}
