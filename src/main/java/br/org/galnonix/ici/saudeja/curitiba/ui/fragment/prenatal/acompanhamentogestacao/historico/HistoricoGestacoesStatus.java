/*
 * Enumerates four states: EMPTY, LOADING, one SUCCESS_ variant and ERROR. getEntries returns a
 * shared EnumEntries list built once from values() in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HistoricoGestacoesStatus {
    EMPTY,
    LOADING,
    SUCCESS_HISTORICO_GESTACOES,
    ERROR;

    private static final EnumEntries<HistoricoGestacoesStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HistoricoGestacoesStatus> getEntries() {
        return $ENTRIES;
    }
}
