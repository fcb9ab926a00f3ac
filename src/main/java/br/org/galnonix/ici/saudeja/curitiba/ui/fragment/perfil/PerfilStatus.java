/*
 * Enumerates six states: EMPTY, LOADING, three SUCCESS_ variants and ERROR. getEntries returns the
 * EnumEntries list cached in $ENTRIES, which keeps declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PerfilStatus {
    EMPTY,
    LOADING,
    SUCCESS_INFORMACAO_USUARIO,
    SUCCESS_BUSCAR_ATUALIZACAO,
    SUCCESS_SALVAR_EDICAO,
    ERROR;

    private static final EnumEntries<PerfilStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PerfilStatus> getEntries() {
        return $ENTRIES;
    }
}
