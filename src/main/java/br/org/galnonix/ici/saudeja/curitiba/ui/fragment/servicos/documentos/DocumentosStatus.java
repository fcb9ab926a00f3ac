/*
 * Five states, with SUCCESS_DOCUMENTOS and SUCCESS_URL_DOCUMENTO as two distinct outcomes;
 * getEntries returns a raw-typed EnumEntries list built once from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentosStatus {
    EMPTY,
    LOADING,
    SUCCESS_DOCUMENTOS,
    SUCCESS_URL_DOCUMENTO,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
