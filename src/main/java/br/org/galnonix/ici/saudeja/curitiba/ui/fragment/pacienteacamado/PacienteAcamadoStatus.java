/*
 * Enumerates six states: EMPTY, LOADING, three SUCCESS_ variants and ERROR. getEntries returns one
 * EnumEntries list, cached in $ENTRIES and built from values() in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PacienteAcamadoStatus {
    EMPTY,
    LOADING,
    SUCCESS_LISTA_PACIENTES,
    SUCCESS_DECLARAR_ACAMADO,
    SUCCESS_DECLARAR_NAO_ACAMADO,
    ERROR;

    private static final EnumEntries<PacienteAcamadoStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PacienteAcamadoStatus> getEntries() {
        return $ENTRIES;
    }
}
