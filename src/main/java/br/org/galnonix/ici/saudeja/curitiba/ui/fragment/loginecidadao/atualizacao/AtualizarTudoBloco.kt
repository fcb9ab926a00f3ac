/*
 * Runs up to five updates to one user's profile concurrently and returns once all of them finish.
 * Each non-null request starts its own async job on the view model's dispatcher inside a
 * coroutineScope, and awaitAll gathers the results. A null request is simply skipped, so passing
 * all nulls returns an empty list at once. If any job throws, coroutineScope cancels the remaining
 * jobs and the exception reaches the caller.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciasRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.FrequentaEscolaCrecheRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeGeneroRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualRequest

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch

internal suspend fun AtualizacaoLoginViewModel.atualizarTudoBloco(
    deficienciasRequest: DeficienciasRequest?,
    escolaridadeRequest: EscolaridadeRequest?,
    frequentaEscolaRequest: FrequentaEscolaCrecheRequest?,
    identidadeGeneroRequest: IdentidadeGeneroRequest?,
    orientacaoSexualRequest: OrientacaoSexualRequest?,
    cdUsuario: Int,
) = coroutineScope {
    // The list holds only the Deferred values of requests that were given, so with two non-null
    // requests awaitAll waits on exactly two jobs.
    buildList {
        deficienciasRequest?.let {
            add(
                async(dispatcher) {
                    AtualizarDeficiencias(this@atualizarTudoBloco, cdUsuario, deficienciasRequest)()
                }
            )
        }

        escolaridadeRequest?.let {
            add(
                async(dispatcher) {
                    AtualizarEscolaridade(this@atualizarTudoBloco, cdUsuario, escolaridadeRequest)()
                }
            )
        }

        frequentaEscolaRequest?.let {
            add(
                async(dispatcher) {
                    AtualizarFrequentaEscola(this@atualizarTudoBloco, cdUsuario, frequentaEscolaRequest)()
                }
            )
        }

        identidadeGeneroRequest?.let {
            add(
                async(dispatcher) {
                    AtualizarIdentidadeGenero(this@atualizarTudoBloco, cdUsuario, identidadeGeneroRequest)()
                }
            )
        }

        orientacaoSexualRequest?.let {
            add(
                async(dispatcher) {
                    // This update reads a Flow from the use case instead of calling an operation
                    // object. collect runs that flow to completion and ignores what it emits, so
                    // the job ends when the flow completes or fails.
                    atualizarOrientacaoSexualUseCase.invoke(cdUsuario, orientacaoSexualRequest)
                        // errors are passed on to the caller of awaitAll
                        .catch {
                            throw it
                        }
                        .collect { _ ->
                        }
                }
            )
        }
    }.awaitAll()
}
