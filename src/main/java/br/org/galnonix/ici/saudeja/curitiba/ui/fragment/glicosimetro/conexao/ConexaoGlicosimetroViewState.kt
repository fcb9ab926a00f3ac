/*
 * Immutable state value with defaults: connection status, glucose value starting at 0, measurement
 * type, and an error text shown only when showErrorMessage is true.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.conexao

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.GlucoseType

data class ConexaoGlicosimetroViewState(
    val status: ConexaoGlicosimetroStatus = ConexaoGlicosimetroStatus.EMPTY,
    val valorGlicose: Int = 0,
    val tipoMedicao: GlucoseType = GlucoseType.GENERIC,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
