/*
 * Four states: EMPTY, LOADING, SUCCESS_MATERNIDADE and ERROR; getEntries returns a typed
 * EnumEntries list built once from values(), in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.minhamaternidade;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MinhaMaternidadeStatus {
    EMPTY,
    LOADING,
    SUCCESS_MATERNIDADE,
    ERROR;

    private static final EnumEntries<MinhaMaternidadeStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MinhaMaternidadeStatus> getEntries() {
        return $ENTRIES;
    }
}
