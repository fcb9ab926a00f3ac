/*
 * Five states: EMPTY, LOADING, ERROR and two SUCCESS_ kinds; getEntries hands back a single
 * raw-typed EnumEntries list built once from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.opcoes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FotoBarrigaStatus {
    EMPTY,
    LOADING,
    SUCCESS_DADOS_ACOMPANHAMENTO,
    SUCCESS_MENSAGEM_INCENTIVO,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
