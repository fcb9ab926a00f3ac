/*
 * Enumerates four states: EMPTY, LOADING, one SUCCESS_ variant and ERROR. getEntries returns an
 * EnumEntries list built once from values() in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AtualizaCadastroStatus {
    EMPTY,
    LOADING,
    SUCCESS_ATUALIZACAO,
    ERROR;

    private static final EnumEntries<AtualizaCadastroStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AtualizaCadastroStatus> getEntries() {
        return $ENTRIES;
    }
}
