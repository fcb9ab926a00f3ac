package br.org.galnonix.ici.saudeja.domain.model.common;

import t1.a_2;
import t1.b_2;

public enum UnidadeSaudeEmergenciaType {
    SITUACOES_ESPECIAIS, ACIDENTE_MATERIAL_BIOLOGICO, CLINICA, OBSTETRICIA, ODONTOLOGIA, VIOLENCIA_SEXUAL;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
