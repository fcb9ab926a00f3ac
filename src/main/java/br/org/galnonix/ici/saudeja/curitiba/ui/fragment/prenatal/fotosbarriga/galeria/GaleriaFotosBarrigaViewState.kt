/*
 * Holds the immutable state of the belly-photo gallery screen: a status, the latest gallery
 * images, the filter list and the delete and description-update results, each null by default,
 * plus an error text and a showErrorMessage flag that defaults to false.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListFiltroGaleriaImagem
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListImagemGestante

data class GaleriaFotosBarrigaViewState(
    val status: GaleriaFotosBarrigaStatus = GaleriaFotosBarrigaStatus.EMPTY,
    val imagemGestacaoGaleria: RetornoGenericoListImagemGestante? = null,
    val listaFiltroGaleria: RetornoGenericoListFiltroGaleriaImagem? = null,
    val retornoApagarImagem: Retorno? = null,
    val retornoAtualizarDescricaoImagem: Retorno? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
