/*
 * Enumerates five states: EMPTY, LOADING, two SUCCESS_ variants and ERROR. getEntries returns a
 * shared EnumEntries list built once from values() in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AgendaPreNatalStatus {
    EMPTY,
    LOADING,
    SUCCESS_AGENDA_PROGRAMADA,
    SUCCESS_HISTORICO_AGENDA,
    ERROR;

    private static final EnumEntries<AgendaPreNatalStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AgendaPreNatalStatus> getEntries() {
        return $ENTRIES;
    }
}
