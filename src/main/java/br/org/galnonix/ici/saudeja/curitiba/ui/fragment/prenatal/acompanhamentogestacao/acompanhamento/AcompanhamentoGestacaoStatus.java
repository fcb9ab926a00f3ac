/*
 * Enumerates six states: EMPTY, LOADING, three SUCCESS_ variants and ERROR. getEntries returns the
 * EnumEntries list cached in $ENTRIES, built from values() in declaration order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AcompanhamentoGestacaoStatus {
    EMPTY,
    LOADING,
    SUCCESS_SALVAR_DADOS_ACOMPANHAMENTO,
    SUCCESS_DADOS_ACOMPANHAMENTO,
    SUCCESS_INATIVAR_GESTACAO,
    ERROR;

    private static final EnumEntries<AcompanhamentoGestacaoStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AcompanhamentoGestacaoStatus> getEntries() {
        return $ENTRIES;
    }
}
