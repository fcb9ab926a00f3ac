/*
 * Four states (empty, loading, one success result, error), with getEntries returning Kotlin
 * EnumEntries built once from values() at class initialization.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentosConsultasVirtuaisStatus {
    EMPTY,
    LOADING,
    SUCCESS_RELATORIO_ATENDIMENTO,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
