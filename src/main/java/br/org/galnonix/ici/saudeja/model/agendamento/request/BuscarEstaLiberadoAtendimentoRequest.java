/*
 * Final request type that declares no fields or methods.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request;

public final class BuscarEstaLiberadoAtendimentoRequest {
}
