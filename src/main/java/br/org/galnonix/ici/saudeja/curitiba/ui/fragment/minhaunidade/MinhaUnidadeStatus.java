/*
 * Enumerates four states: EMPTY, LOADING, one SUCCESS_ variant and ERROR. getEntries returns the
 * shared EnumEntries list, made once from values() in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MinhaUnidadeStatus {
    EMPTY,
    LOADING,
    SUCCESS_INFO_CONTRATO,
    ERROR;

    private static final EnumEntries<MinhaUnidadeStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MinhaUnidadeStatus> getEntries() {
        return $ENTRIES;
    }
}
