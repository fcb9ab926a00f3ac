/*
 * Six states: EMPTY, LOADING, ERROR and three SUCCESS_ kinds for separate results; getEntries
 * returns a typed EnumEntries list of them, built once in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OpcoesPreNatalStatus {
    EMPTY,
    LOADING,
    SUCCESS_DEPENDENTES_PRE_NATAL,
    SUCCESS_CABECALHO,
    SUCCESS_DADOS_ACOMPANHAMENTO,
    ERROR;

    private static final EnumEntries<OpcoesPreNatalStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OpcoesPreNatalStatus> getEntries() {
        return $ENTRIES;
    }
}
