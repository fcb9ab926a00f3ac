/*
 * Handles each user-information result from a flow: null becomes an error state, otherwise it
 * requests the user's dependents and then marks the information lookup as successful.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario
import kotlinx.coroutines.flow.FlowCollector

class BuscarInformacaoUsuarioCollector(private val viewModel: LoginEcidadaoViewModel) :
    FlowCollector<RetornoGenericoInformacaoUsuario?> {
    override suspend fun emit(value: RetornoGenericoInformacaoUsuario?) {
        if (value == null) {
            viewModel.handleErrorState(
                "Não foi possível buscar as informações sobre o usuário.",
                EcidadaoStatus.ERROR
            )
        } else {
            // cdUsuario is converted with toInt before the dependents request; if retorno or
            // cdUsuario is null, no request is made, but the success state below is still set.
            value.retorno?.cdUsuario?.let {
                viewModel.getDependentesUsuario(
                    codigoUsuario = it.toInt()
                )
            }
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = EcidadaoStatus.SUCCESS_RETORNO_INFORMACAO_USUARIO,
                retornoInformacaoUsuario = value
            )
        }
    }
}
