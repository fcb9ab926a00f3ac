/*
 * Enumerates four states: EMPTY, LOADING, one SUCCESS_ variant and ERROR. getEntries returns a
 * shared EnumEntries list built once from values() in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DuvidasFrequentesPreNatalStatus {
    EMPTY,
    LOADING,
    SUCCESS_DUVIDAS,
    ERROR;

    private static final EnumEntries<DuvidasFrequentesPreNatalStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DuvidasFrequentesPreNatalStatus> getEntries() {
        return $ENTRIES;
    }
}
