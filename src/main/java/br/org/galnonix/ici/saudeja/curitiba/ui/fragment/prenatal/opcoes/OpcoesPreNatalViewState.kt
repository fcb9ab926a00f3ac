package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoAcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoCabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente

/**
 * Data class para armazenar o estado da tela.
 */
data class OpcoesPreNatalViewState(
    val status: OpcoesPreNatalStatus = OpcoesPreNatalStatus.EMPTY,
    val dependentes: RetornoGenericoListUsuarioDependente? = null,
    val dadosAcompanhamento: RetornoGenericoAcompanhamentoGestacao? = null,
    val cabecalho: RetornoGenericoCabecalhoMeuPreNatal? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
