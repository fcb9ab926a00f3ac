/*
 * Enumerates five process states, each pairing a numeric id with a display description; ids follow
 * declaration order, so EM_PROCESSAMENTO is 1 and TEMPO_EXPIRADO is 5.
 */
package br.org.galnonix.ici.saudeja.vo.output.type;

public enum SituacaoProcessoType {

    EM_PROCESSAMENTO(1,"Em Processamento"),
    AGENDADO(2,"Agendado"),
    HORARIO_NAO_DISPONIVEL(3,"Horário não disponível"),
    ERRO_AO_AGENDAR(4,"Erro ao Agendar"),
    TEMPO_EXPIRADO(5,"Tempo expirado");

    public int id;
    public String description;

    SituacaoProcessoType(int id, String description) {
        this.id = id;
        this.description = description;
    }
}
