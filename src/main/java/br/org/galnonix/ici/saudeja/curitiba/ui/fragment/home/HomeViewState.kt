package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import br.org.galnonix.ici.saudeja.domain.model.caps.MenuCapsResponse
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao
import br.org.galnonix.ici.saudeja.domain.model.login.Login
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoRetUsuarioTemMensagensNaoLidas
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoTopico
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao

/**
 * Estado da tela inicial: cada carga grava o seu dado e o status da última resposta.
 */
data class HomeViewState(
    val status: HomeStatus = HomeStatus.EMPTY,
    val login: Login? = null,
    val informacaoUsuario: InformacaoUsuario? = null,
    val listaDependentes: RetornoGenericoListUsuarioDependente? = null,
    val menuCaps: MenuCapsResponse? = null,
    val qtdConsultasExames: RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao? = null,
    val usuarioTemMensagensNaoLidas: RetornoGenericoRetUsuarioTemMensagensNaoLidas? = null,
    val retornoRedefinirSenha: Retorno? = null,
    val topicos: RetornoGenericoTopico? = null,
    val mensagemAlertaExames: String? = null,
    val atualizacaoUsuario: AtualizacaoUsuarioECidadao? = null,
    val politicaPrivacidade: String? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val hasError: Boolean = false
)
