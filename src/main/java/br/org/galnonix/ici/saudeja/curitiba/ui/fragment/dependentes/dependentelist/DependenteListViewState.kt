/*
 * Holds the whole UI state of the dependents list as one immutable snapshot, with defaults for the
 * first screen: status EMPTY, no results, and a fixed Portuguese error message kept hidden until
 * showErrorMessage is set.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.login.LinkLogin
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente

data class DependenteListViewState(
    val status: DependenteListStatus = DependenteListStatus.EMPTY,
    val retornoVinculo: Retorno? = null,
    val retornoDesvinculo: Retorno? = null,
    val listaDependentes: RetornoGenericoListUsuarioDependente? = null,
    val urlEcidadao: LinkLogin? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
