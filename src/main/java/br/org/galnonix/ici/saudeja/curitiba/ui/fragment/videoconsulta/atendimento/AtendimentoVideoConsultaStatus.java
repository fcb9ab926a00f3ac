package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento;

import t1.EnumEntries;
import t1.EnumEntriesFactory;

/**
 * Video consultation screen state; each SUCCESS_ value names which response has arrived.
 */
public enum AtendimentoVideoConsultaStatus {
    EMPTY,
    LOADING,
    SUCCESS_INFORMACAO_ATENDIMENTO,
    SUCCESS_CONSULTAS_VIRTUAIS,
    SUCCESS_ATENDIMENTO_LIBERADO,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
