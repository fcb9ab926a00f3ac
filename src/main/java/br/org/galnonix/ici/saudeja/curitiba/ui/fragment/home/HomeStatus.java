/*
 * Enumerates fifteen constants: EMPTY, LOADING, twelve distinct SUCCESS_ values, one per kind of
 * completed result, and a single ERROR. getEntries returns them in declaration order as a Kotlin
 * EnumEntries list built once.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeStatus {
	EMPTY,
	LOADING,
	SUCCESS_LOGIN,
	SUCCESS_INFORMACAO_USUARIO,
	SUCCESS_LISTA_DEPENDENTES,
	SUCCESS_MENU_CAPS,
	SUCCESS_QTDE_CONSULTAS_EXAMES,
	SUCCESS_USUARIO_TEM_MENSAGENS_NAO_LIDAS,
	SUCCESS_REDEFINIR_SENHA,
	SUCCESS_TOPICOS,
	SUCCESS_MENSAGEM_ALERTA_EXAMES,
	SUCCESS_ATUALIZACAO_USUARIO,
	SUCCESS_LOGOUT,
	SUCCESS_POLITICA_PRIVACIDADE,
	ERROR;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
