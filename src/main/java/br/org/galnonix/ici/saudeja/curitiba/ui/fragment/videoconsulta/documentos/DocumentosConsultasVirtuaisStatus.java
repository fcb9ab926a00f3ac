package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos;

import t1.EnumEntries;
import t1.EnumEntriesFactory;

/**
 * Documents screen state; SUCCESS_RELATORIO_ATENDIMENTO marks a successful report load.
 */
public enum DocumentosConsultasVirtuaisStatus {
    EMPTY,
    LOADING,
    SUCCESS_RELATORIO_ATENDIMENTO,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
