/*
 * Lists four screen states (empty, loading, document URL loaded, error) and exposes them as a
 * Kotlin EnumEntries list.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.caps;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ComprovanteAtendimentoCapsStatus {
    EMPTY, LOADING, SUCCESS_URL_DOCUMENTO, ERROR;

    /**
     * Built once when the class loads, so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
