/*
 * Holds the immutable screen state for updating the user's registration data: a status, four
 * option lists fetched from the domain layer, and error and success texts, each with a flag saying
 * whether to show it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciaResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeDeGeneroResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualResponse

/**
 * Every field has a default, so a no-argument call gives the starting state; the lists stay null
 * until a collector fills them.
 */
data class AtualizacaoLoginViewState(
    val status: AtualizacaoLoginStatus = AtualizacaoLoginStatus.EMPTY,
    val retornoDeficiencias: List<DeficienciaResponse>? = null,
    val retornoEscolaridades: List<EscolaridadeResponse>? = null,
    val retornoIdentidadesGenero: List<IdentidadeDeGeneroResponse>? = null,
    val retornoOrientacaoSexual: List<OrientacaoSexualResponse>? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false,
    val successMessage: String = "Informação atualizada com sucesso.",
    val showSuccessMessage: Boolean = false,
)
