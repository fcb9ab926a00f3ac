/*
 * Distinguishes automatic from manual glucose readings, each with a display label.
 */
package br.org.galnonix.ici.saudeja.domain.model.glicosimetro

enum class ModoGlicosimetro(var description: String) {
    AUTOMATICO("Automático"),
    MANUAL("Manual")
}
