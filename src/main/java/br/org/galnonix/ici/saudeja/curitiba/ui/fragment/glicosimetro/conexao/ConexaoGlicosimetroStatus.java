/*
 * Enumerates six constants, with SUCCESS_CONNECTION and ERROR_CONNECTION kept apart from the
 * general SUCCESS and ERROR; getEntries returns them in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.conexao;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConexaoGlicosimetroStatus {
	EMPTY,
	LOADING,
	SUCCESS,
	SUCCESS_CONNECTION,
	ERROR_CONNECTION,
	ERROR;


	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
