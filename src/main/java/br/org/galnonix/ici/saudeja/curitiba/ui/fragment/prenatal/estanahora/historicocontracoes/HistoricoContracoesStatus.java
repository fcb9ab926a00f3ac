/*
 * The states a screen's view state moves through: nothing yet, loading, a successful load, or an
 * error. getEntries exposes them as EnumEntries.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HistoricoContracoesStatus {
    EMPTY,
    LOADING,
    SUCCESS_HISTORICO_AGENDA,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
