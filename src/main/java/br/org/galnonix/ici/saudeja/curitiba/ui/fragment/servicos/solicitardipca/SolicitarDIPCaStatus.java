/*
 * Five states, with SUCCESS_MENSAGENS and SUCCESS_SOLICITACAO_DIPCA as distinct outcomes beside
 * EMPTY, LOADING and ERROR; getEntries returns a raw-typed EnumEntries list built once.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.solicitardipca;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SolicitarDIPCaStatus {
    EMPTY,
    LOADING,
    SUCCESS_MENSAGENS,
    SUCCESS_SOLICITACAO_DIPCA,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
