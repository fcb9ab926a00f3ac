/*
 * Seven states: EMPTY, LOADING, ERROR and four SUCCESS_ constants, one per result kind; getEntries
 * returns one EnumEntries list of them in declaration order, raw-typed for Java callers.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GaleriaFotosBarrigaStatus {
    EMPTY,
    LOADING,
    SUCCESS_FILTRO_GALERIA,
    SUCCESS_IMAGEM_GESTACAO_GALERIA,
    SUCCESS_ATUALIZAR_DESCRICAO,
    SUCCESS_APAGAR_IMAGEM,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
