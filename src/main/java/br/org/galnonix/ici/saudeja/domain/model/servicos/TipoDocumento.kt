/*
 * Document types with display labels; from matches names ignoring case and falls back to ATESTADO
 * for null or unknown text.
 */
package br.org.galnonix.ici.saudeja.domain.model.servicos

enum class TipoDocumento(val descricao: String) {
    ATESTADO("Atestado"),
    DECLARACAO("Declaração de comparecimento");

    companion object {
        fun from(s: String?) = entries
            .firstOrNull { it.name.equals(s, ignoreCase = true) } ?: ATESTADO
    }
}
