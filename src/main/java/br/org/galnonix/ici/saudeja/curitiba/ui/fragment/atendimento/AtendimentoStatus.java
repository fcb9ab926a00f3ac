/*
 * States of the appointments screen: empty, loading, one success per request kind, and error.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento;

public enum AtendimentoStatus {
    EMPTY,
    LOADING,
    SUCCESS_ATENDIMENTOS_CLINICOS,
    SUCCESS_ATENDIMENTOS_ODONTOLOGICOS,
    SUCCESS_CONFIRMAR_AGENDAMENTO,
    SUCCESS_CANCELAR_AGENDAMENTO,
    ERROR
}
