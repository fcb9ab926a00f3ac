/*
 * Appointment history states: empty, loading, closed appointments loaded, and error.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico;

public enum HistoricoAtendimentoStatus {
    EMPTY,
    LOADING,
    SUCCESS_ATENDIMENTOS_FECHADOS,
    ERROR
}
