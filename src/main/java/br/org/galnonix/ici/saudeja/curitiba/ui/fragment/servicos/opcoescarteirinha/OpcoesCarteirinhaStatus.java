/*
 * Same four constant names as OpcoesServicosStatus but a separate type, so neither can stand in
 * for the other; getEntries returns a raw-typed list built once.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoescarteirinha;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OpcoesCarteirinhaStatus {
    EMPTY,
    LOADING,
    SUCCESS_MENUS_USUARIO,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
