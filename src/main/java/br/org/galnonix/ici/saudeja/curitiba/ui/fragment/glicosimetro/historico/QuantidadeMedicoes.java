/*
 * Enumerates three choices, each pairing a count with a display label whose leading number matches
 * it: 10, 15 and 20. getEntries lists them in that order.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.historico;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuantidadeMedicoes {
    MEDICOES_10(10, "10 medi\u00e7\u00f5es"),
    MEDICOES_15(15, "15 medi\u00e7\u00f5es"),
    MEDICOES_20(20, "20 medi\u00e7\u00f5es");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private final String descricao;
    private final int quantidade;

    /**
     * Takes the count first and the label second; both are final and read through the getters.
     */
    QuantidadeMedicoes(int quantidade, String descricao) {
        this.quantidade = quantidade;
        this.descricao = descricao;
    }

    public final String getDescricao() {
        return descricao;
    }

    public final int getQuantidade() {
        return quantidade;
    }
}
