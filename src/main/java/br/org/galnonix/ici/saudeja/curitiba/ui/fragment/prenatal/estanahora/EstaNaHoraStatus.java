/*
 * Enumerates five states: EMPTY, LOADING, two SUCCESS_ variants and ERROR. getEntries returns the
 * EnumEntries list cached in $ENTRIES, in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EstaNaHoraStatus {
    EMPTY,
    LOADING,
    SUCCESS_INFO,
    SUCCESS_SALVAR_CONTRACAO,
    ERROR;

    private static final EnumEntries<EstaNaHoraStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EstaNaHoraStatus> getEntries() {
        return $ENTRIES;
    }
}
