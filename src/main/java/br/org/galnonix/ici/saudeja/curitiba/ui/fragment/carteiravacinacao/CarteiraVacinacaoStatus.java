/*
 * Lists the screen states: empty, loading, error, and one success state for each kind of data or
 * document URL loaded. getEntries exposes them as a Kotlin EnumEntries list built once.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarteiraVacinacaoStatus {
    EMPTY, LOADING,
    SUCCESS_PROXIMAS_VACINAS,
    SUCCESS_EM_ATRASO,
    SUCCESS_APLICADAS,
    SUCCESS_URL_CARTEIRA,
    SUCCESS_URL_CARTEIRA_NACIONAL,
    SUCCESS_URL_CERTIFICADO_COVID,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
