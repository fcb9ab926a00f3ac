/*
 * Six emergency-unit categories that carry no data; getEntries returns one list built once from
 * values(), in declaration order.
 */
package br.org.galnonix.ici.saudeja.domain.model.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnidadeSaudeEmergenciaType {
    SITUACOES_ESPECIAIS, ACIDENTE_MATERIAL_BIOLOGICO, CLINICA, OBSTETRICIA, ODONTOLOGIA, VIOLENCIA_SEXUAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
