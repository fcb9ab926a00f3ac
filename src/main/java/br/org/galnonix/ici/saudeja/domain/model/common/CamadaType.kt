/*
 * Layer types carried by RetornoMensagem, each with an id and display text.
 */
package br.org.galnonix.ici.saudeja.domain.model.common

enum class CamadaType(val id: Int, val description: String) {
    EXECUCAO(1, "Execução"),
    NEGOCIO(2, "Negócio"),
    SUCESSO(3, "Sucesso");

    companion object {
        /**
         * Matches the constant's name exactly, not its id or description; null or unknown text
         * yields null.
         */
        fun fromString(type: String?): CamadaType? {
            return entries.find { it.name == type }
        }
    }
}
