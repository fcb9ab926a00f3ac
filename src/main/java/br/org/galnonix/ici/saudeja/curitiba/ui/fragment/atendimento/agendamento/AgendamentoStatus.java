/*
 * Scheduling screen states: empty, loading, one success per request, and error.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento;

public enum AgendamentoStatus {
    EMPTY,
    LOADING,
    SUCCESS_AGENDA,
    SUCCESS_INSERIR_FILA,
    SUCCESS_CONSULTAR_FILA,
    ERROR
}
