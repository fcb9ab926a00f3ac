/*
 * Lists the statuses of a scheduling process, each with a numeric id and display text.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

enum class SituacaoProcessoType(var id: Int, var description: String) {
    EM_PROCESSAMENTO(1,"Em Processamento"),
    AGENDADO(2,"Agendado"),
    HORARIO_NAO_DISPONIVEL(3,"Horário não disponível"),
    ERRO_AO_AGENDAR(4,"Erro ao Agendar"),
    TEMPO_EXPIRADO(5,"Tempo expirado");

    companion object {
        /**
         * Matches only the exact constant name, not the id or description; null or unknown input
         * gives null instead of throwing.
         */
        fun fromString(string: String?): SituacaoProcessoType? = entries.find {
            it.name == string
        }
    }
}
