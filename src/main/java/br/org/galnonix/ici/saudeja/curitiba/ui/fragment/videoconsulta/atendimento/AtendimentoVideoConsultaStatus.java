/*
 * Enumerates the states of a screen: empty, loading, three distinct success results, and error;
 * getEntries returns a cached Kotlin EnumEntries view of values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AtendimentoVideoConsultaStatus {
    EMPTY,
    LOADING,
    SUCCESS_INFORMACAO_ATENDIMENTO,
    SUCCESS_CONSULTAS_VIRTUAIS,
    SUCCESS_ATENDIMENTO_LIBERADO,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
