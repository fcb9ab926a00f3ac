/*
 * Enumerates EMPTY, LOADING, two SUCCESS_ constants and ERROR, exposed through getEntries as a
 * Kotlin EnumEntries list built once from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExamesStatus {
	EMPTY,
	LOADING,
	SUCCESS_LISTA_EXAMES,
	SUCCESS_URL_EXAME,
	ERROR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
