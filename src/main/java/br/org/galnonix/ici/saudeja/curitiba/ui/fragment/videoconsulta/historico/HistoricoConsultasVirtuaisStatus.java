/*
 * Enumerates the states of a screen: empty, loading, success with data, success with an empty
 * list, and error; getEntries exposes cached Kotlin EnumEntries.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HistoricoConsultasVirtuaisStatus {
    EMPTY,
    LOADING,
    SUCCESS_CONSULTAS_VIRTUAIS,
    SUCCESS_EMPTY_LIST,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
