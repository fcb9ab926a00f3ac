/*
 * Four states with a single SUCCESS; getEntries returns a raw-typed EnumEntries list of EMPTY,
 * LOADING, SUCCESS and ERROR, built once from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HistoricoSolicitacoesDIPCaStatus {
    EMPTY,
    LOADING,
    SUCCESS,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
