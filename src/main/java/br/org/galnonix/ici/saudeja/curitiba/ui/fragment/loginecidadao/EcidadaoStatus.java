/*
 * Enumerates twelve constants: EMPTY, LOADING, eight SUCCESS_ values, a general ERROR and a
 * separate ERROR_LOGIN. getEntries returns them in declaration order as a Kotlin EnumEntries list.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EcidadaoStatus {
	EMPTY,
	LOADING,
	SUCCESS_RETORNO_INFORMACAO_USUARIO,
	SUCCESS_RETORNO_CADASTRO_USUARIO,
	SUCCESS_RETORNO_LISTA_RACA_COR,
	SUCCESS_ATUALIZAR_RACA_COR,
	SUCCESS_ATUALIZAR_ENDERECO,
	SUCCESS_ATUALIZAR_INFO_SEXO,
	SUCCESS_LOGIN,
	SUCCESS_ATUALIZACAO_LOGIN,
	ERROR,
	ERROR_LOGIN;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
