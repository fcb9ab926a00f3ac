/*
 * Enumerates eight states: EMPTY, LOADING, five SUCCESS_ variants and ERROR. getEntries exposes
 * them as a Kotlin EnumEntries list.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AtualizacaoLoginStatus {
    EMPTY,
    LOADING,
    SUCCESS_LISTA_DEFICIENCIAS,
    SUCCESS_LISTA_ESCOLARIDADES,
    SUCCESS_LISTA_IDENTIDADES_GENERO,
    SUCCESS_LISTA_ORIENTACAO_SEXUAL,
    SUCCESS_ATUALIZACAO_COMPLETA,
    ERROR;

    /**
     * Built once when the class loads, from values(), so the list keeps declaration order and is
     * shared by every getEntries call.
     */
    private static final EnumEntries<AtualizacaoLoginStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AtualizacaoLoginStatus> getEntries() {
        return $ENTRIES;
    }
}
