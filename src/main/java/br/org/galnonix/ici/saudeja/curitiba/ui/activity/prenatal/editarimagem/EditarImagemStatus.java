/*
 * Four status values: empty, loading, image added and error. getEntries returns them as a list in
 * declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.prenatal.editarimagem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditarImagemStatus {
    EMPTY,
    LOADING,
    SUCCESS_ADICIONAR_IMAGEM,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
