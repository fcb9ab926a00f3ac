package br.org.galnonix.ici.saudeja.model.base

import br.org.galnonix.ici.saudeja.domain.repository.login.TokenValidityManager
import br.org.galnonix.ici.saudeja.model.BaseResponse
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseDataSource : KoinComponent {
    private val tokenValidityManager: TokenValidityManager by inject()
    private val sessionManager: SessionManagerRepositoryImpl by inject()
    private val gson = Gson() // Instância do Gson para parse manual

    /**
     * Wrapper central para todas as chamadas a APIs.
     * @param apiCall Uma função lambda que executa a chamada à API e retorna a resposta.
     * @return Um Flow que emite o corpo da resposta em caso de sucesso.
     * @throws Throwable com mensagens detalhadas em caso de falha.
     */
    protected fun <T> executeApiCall(apiCall: suspend () -> Response<T>?): Flow<T> = flow {
        try {
            // A null response ends the flow without emitting or throwing.
            val resp = apiCall() ?: return@flow

            if (resp.isSuccessful()) {
                emit(resp.body() as T)
            } else {
                when (resp.code()) {
                    // On 401 the session and token are cleared and the flow completes with no
                    // value and no error.
                    401 -> {
                        sessionManager.clearSession()
                        tokenValidityManager.invalidateToken()
                    }
                    500 -> {
                        throw Throwable(
                            buildErrorMessage(
                                "Ocorreu um erro no servidor. Tente novamente mais tarde."
                            )
                        )
                    }
                    else -> {
                        // Throwable is not caught below, so the message is not wrapped again
                        val errorBody = resp.errorBody()
                        val errorMessage = parseErrorMessage(errorBody?.string())
                        throw Throwable(buildErrorMessage(errorMessage))
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors thrown above as Throwable are not caught here, so their message is not
            // wrapped again.
            throw Exception(buildErrorMessage(e.message ?: "Ocorreu um erro ao processar a solicitação."))
        }
    }

    /**
     * Formata a mensagem de erro com um timestamp.
     * @param message A mensagem de erro principal.
     * @return A mensagem de erro formatada.
     */
    private fun buildErrorMessage(message: String): String {
        // This is built on each call because SimpleDateFormat is not thread-safe. The output looks
        // like "message::dd/MM/yyyy HH:mm:ss".
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        val currentTimestamp = dateFormat.format(Date())
        return "$message::$currentTimestamp"
    }

    /**
     * Extrai a mensagem de erro do corpo de erro JSON.
     * @param errorMessage Corpo do erro em formato String.
     * @return Mensagem de erro formatada.
     */
    private fun parseErrorMessage(errorMessage: String?): String {
        // A null or empty error body gets the generic message.
        if (errorMessage.isNullOrEmpty()) return "Ocorreu um erro desconhecido."
        return try {
            val baseResponse = gson.fromJson(errorMessage, BaseResponse::class.java)
            // Each error's mensagem goes on its own line, and a null mensagem leaves an empty
            // line. If the body parses to null or has no erros, the generic message is used.
            baseResponse?.let { it.erros?.joinToString("\n") { erro -> erro.mensagem ?: "" } }
                ?: "Ocorreu um erro desconhecido."
        } catch (e: JsonSyntaxException) {
            "Erro ao converter resposta: ${e.message}"
        }
    }
}
