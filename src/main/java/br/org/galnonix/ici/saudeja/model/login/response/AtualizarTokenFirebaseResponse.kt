/*
 * Holds a Gson-mapped, serializable reply whose single private field, retorno, stays null when
 * absent.
 */
package br.org.galnonix.ici.saudeja.model.login.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AtualizarTokenFirebaseResponse (
        @SerializedName("retorno")
        private val retorno: Boolean? = null
): Serializable
