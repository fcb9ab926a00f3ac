/*
 * Four states: EMPTY, LOADING, SUCCESS_URL_DOCUMENTO and ERROR; getEntries returns them in
 * declaration order as one raw-typed EnumEntries list.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.visualizardipca;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisualizarDIPCaStatus {
    EMPTY,
    LOADING,
    SUCCESS_URL_DOCUMENTO,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
