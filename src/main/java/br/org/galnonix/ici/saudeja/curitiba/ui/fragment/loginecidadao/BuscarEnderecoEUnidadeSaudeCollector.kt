/*
 * Maps each address and health-unit lookup result into view state: null becomes a fixed error
 * message, a service message without data becomes an error with that message, and anything else is
 * stored as a success.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoCadastroUsuario
import kotlinx.coroutines.flow.FlowCollector

class BuscarEnderecoEUnidadeSaudeCollector(private val viewModel: LoginEcidadaoViewModel) :
    FlowCollector<RetornoGenericoCadastroUsuario?> {
    override suspend fun emit(value: RetornoGenericoCadastroUsuario?) {
        if (value == null) {
            viewModel.handleErrorState(
                "Não foi possível buscar o endereço/unidade de saúde.",
                EcidadaoStatus.ERROR
            )
        } else if (value.retornoMensagem?.dsMensagem != null && value.retorno == null) {
            // Mensagem do serviço sem dados de retorno é tratada como erro
            value.retornoMensagem?.dsMensagem?.let {
                // The let block always runs here, because the branch condition already checked
                // that dsMensagem is non-null.
                viewModel.handleErrorState(it, EcidadaoStatus.ERROR)
            }
        } else {
            // Also reached when a message and data both arrive, for example dsMensagem set and
            // retorno present; the whole response is stored, not only retorno.
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = EcidadaoStatus.SUCCESS_RETORNO_CADASTRO_USUARIO,
                retornoCadastroUsuario = value
            )
        }
    }
}
