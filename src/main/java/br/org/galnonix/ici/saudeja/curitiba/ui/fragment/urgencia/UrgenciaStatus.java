/*
 * Four states with a single SUCCESS; getEntries returns a typed EnumEntries list of them, built
 * once in declaration order from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgencia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UrgenciaStatus {
    EMPTY,
    LOADING,
    SUCCESS,
    ERROR;

    private static final EnumEntries<UrgenciaStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UrgenciaStatus> getEntries() {
        return $ENTRIES;
    }
}
