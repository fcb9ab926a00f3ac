/*
 * Keeps the logged-in session in SharedPreferences. A Login and an InformacaoUsuario are turned
 * into JSON with Gson, and a raw session string is stored as is, each under its own key. The save
 * methods write with commit on Dispatchers.IO. The getters read the values back on the caller's
 * thread and rebuild them, returning null when a key was never written.
 */
package br.org.galnonix.ici.saudeja.repository.login

import android.content.SharedPreferences

import androidx.core.content.edit

import br.org.galnonix.ici.saudeja.domain.model.login.Login
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.repository.login.SessionRepository

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent

class SessionManagerRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : SessionRepository, KoinComponent {

    companion object {
        private const val KEY_LOGIN = "user_login"
        private const val KEY_USER_INFO = "user_info"
        private const val KEY_SESSAO_ECIDADAO = "sessao_ecidadao"
    }



    /**
     * Removes every key in these preferences, not only the three above. It uses apply, which is
     * edit's default, so the disk write finishes asynchronously.
     */
    override suspend fun clearSession() {
        sharedPreferences.edit {
            clear()
        }
    }

    suspend fun saveSessaoEcidadao(sessao: String) {
        withContext(Dispatchers.IO) {
            this@SessionManagerRepositoryImpl.sharedPreferences.edit(commit = true) {
                putString(KEY_SESSAO_ECIDADAO, sessao)
            }
        }
    }

    /**
     * Gson runs in the caller's context, and only the blocking commit moves to Dispatchers.IO. The
     * method returns once the value is written.
     */
    suspend fun saveSession(login: Login) {
        val loginJson = gson.toJson(login)

        withContext(Dispatchers.IO) {
            sharedPreferences.edit(commit = true) {
                putString(KEY_LOGIN, loginJson)
            }
        }
    }

    suspend fun saveUserInfoSession(usuario: InformacaoUsuario) {
        val loginJson = gson.toJson(usuario)
        withContext(Dispatchers.IO) {
            sharedPreferences.edit(commit = true) {
                putString(KEY_USER_INFO, loginJson)
            }
        }
    }


    override fun getSessaoEcidadao(): String? {
        return sharedPreferences.getString(KEY_SESSAO_ECIDADAO, null)
    }

    /**
     * Reverses saveUserInfoSession: it gives null if nothing was saved, otherwise Gson rebuilds
     * the object from the stored JSON.
     */
    override fun getUserInfo(): InformacaoUsuario? {

        val loginJson = sharedPreferences.getString(KEY_USER_INFO, null)

        return loginJson?.let {
            gson.fromJson(loginJson, InformacaoUsuario::class.java)
        }
    }

    override fun getUserLogin(): Login? {
        val loginJson = sharedPreferences.getString(KEY_LOGIN, null)

        return loginJson?.let {
            gson.fromJson(it, Login::class.java)
        }
    }


}
