/*
 * Enumerates seven constants: EMPTY, LOADING, four distinct SUCCESS_ values and ERROR. getEntries
 * returns a Kotlin EnumEntries list built once from values() in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DependenteListStatus {
    EMPTY,
    LOADING,
    SUCCESS_VINCULO,
    SUCCESS_DESVINCULO,
    SUCCESS_LISTA_DEPENDENTES,
    SUCCESS_URL_ECIDADAO,
    ERROR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
