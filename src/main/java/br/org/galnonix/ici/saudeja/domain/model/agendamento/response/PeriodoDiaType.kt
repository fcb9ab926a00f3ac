/*
 * Defines three day periods, each with a numeric id and display label.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

enum class PeriodoDiaType(
    var id: Int,
    var description: String
) {
    MANHA(1, "Manhã"),
    TARDE(2, "Tarde"),
    NOITE(3, "Noite");

    companion object {
        /**
         * Matches the constant name exactly, not the label: "TARDE" gives TARDE; "Tarde" or null
         * gives null.
         */
        fun fromString(isoStr: String?): PeriodoDiaType? =
            entries.firstOrNull { it.name == isoStr }
    }
}
