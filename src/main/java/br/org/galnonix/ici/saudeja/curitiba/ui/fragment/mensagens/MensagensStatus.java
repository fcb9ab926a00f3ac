/*
 * Enumerates seven states: EMPTY, LOADING, four SUCCESS_ variants and ERROR. getEntries returns a
 * single shared EnumEntries list built from values() in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MensagensStatus {
    EMPTY,
    LOADING,
    SUCCESS_BUSCAR_CLASSIFICACAO,
    SUCCESS_BUSCAR_MENSAGENS_FILTRADAS,
    SUCCESS_EXCLUIR_MENSAGEM,
    SUCCESS_MARCAR_MENSAGEM_LIDA,
    ERROR;

    private static final EnumEntries<MensagensStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MensagensStatus> getEntries() {
        return $ENTRIES;
    }
}
