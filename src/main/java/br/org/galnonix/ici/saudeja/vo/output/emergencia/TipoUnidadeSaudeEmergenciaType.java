/*
 * Lists the six categories of emergency health unit a caller can choose from.
 */
package br.org.galnonix.ici.saudeja.vo.output.emergencia;

public enum TipoUnidadeSaudeEmergenciaType {

    SITUACOES_ESPECIAIS,
    ACIDENTE_MATERIAL_BIOLOGICO,
    CLINICA,
    OBSTETRICIA,
    ODONTOLOGIA,
    VIOLENCIA_SEXUAL
}
