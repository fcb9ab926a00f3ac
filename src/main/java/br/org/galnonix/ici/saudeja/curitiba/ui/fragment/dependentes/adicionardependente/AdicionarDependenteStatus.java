/*
 * Enumerates four constants, EMPTY, LOADING, SUCCESS_SALVAR_USUARIO and ERROR, and exposes them as
 * a Kotlin EnumEntries list built once from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdicionarDependenteStatus {
    EMPTY,
    LOADING,
    SUCCESS_SALVAR_USUARIO,
    ERROR;

    /**
     * Built once at class load in declaration order, so every getEntries call returns the same
     * list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
