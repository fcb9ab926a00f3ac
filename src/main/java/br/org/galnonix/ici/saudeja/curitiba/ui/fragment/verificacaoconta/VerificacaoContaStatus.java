/*
 * Enumerates the states of a screen: empty, loading, one success state per kind of loaded data,
 * and error; getEntries returns Kotlin EnumEntries built once from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificacaoContaStatus {
    EMPTY,
    LOADING,
    SUCCESS_DEFICIENCIAS,
    SUCCESS_NACIONALIDADES,
    SUCCESS_CONDICOES_MORADIAS,
    SUCCESS_PAISES,
    SUCCESS_ENDERECO,
    SUCCESS_UPLOAD_DOCUMENTOS,
    SUCCESS_INFORMACAO_SENHA,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
