/*
 * Lists the states of the appointments and exams screen: empty, loading, error, and one success
 * state for each list loaded or action completed (confirm, decline, receipt, cancel, rate).
 * getEntries exposes them as a Kotlin EnumEntries list built once.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsultaAtendimentoStatus {
    EMPTY,
    LOADING,
    SUCCESS_AGENDADOS,
    SUCCESS_REALIZADOS,
    SUCCESS_FILA_ESPERA,
    SUCCESS_PREPARO_EXAME,
    SUCCESS_CONFIRMAR_CONSULTA_EXAME,
    SUCCESS_NAO_CONFIRMAR_CONSULTA_EXAME,
    SUCCESS_COMPROVANTE_CONSULTA_EXAME,
    SUCCESS_CANCELAR_CONSULTA_EXAME,
    SUCCESS_AVALIAR_CONSULTA_EXAME,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
