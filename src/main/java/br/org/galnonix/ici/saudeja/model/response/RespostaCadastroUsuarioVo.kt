/*
 * Holds one non-null Boolean, read from the key abrirCadatroDocumentos spelled exactly as written.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class RespostaCadastroUsuarioVo(
	@SerializedName("abrirCadatroDocumentos") val abrirCadatroDocumentos: Boolean
)
