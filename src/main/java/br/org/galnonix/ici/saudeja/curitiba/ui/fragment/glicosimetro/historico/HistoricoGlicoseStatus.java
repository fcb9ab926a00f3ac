/*
 * Enumerates EMPTY, LOADING, SUCCESS and ERROR, and getEntries returns them as a Kotlin
 * EnumEntries list built once from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.historico;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HistoricoGlicoseStatus {
	EMPTY,
	LOADING,
	SUCCESS,
	ERROR;


	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
