package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

/**
 * The session token, OS identifier, notification token and version must be given. dsImei,
 * dsModeloTelefone and dsVersaoSo are nullable, and under Gson's defaults they are left out of the
 * JSON when null.
 */
data class LoginECidadaoRequest(

    /**
     * Token da sessão do cidadão
     */
    @SerializedName("sessaoCidadao")
    val sessaoCidadao: String,

    /**
     * Identificador do sistema operacional do dispositivo do usuário.
     */
    @SerializedName("idSistemaOperacional")
    val idSistemaOperacional: String,

    /**
     * Token de notificação do dispositivo do usuário.
     */
    @SerializedName("dsTokenFireBase")
    val dsTokenFireBase: String,

    /**
     * Número da versão da aplicação do dispositivo do usuário.
     */
    @SerializedName("nrVersao")
    val nrVersao: String,

    /**
     * Identificador do dispositivo do usuário
     */
    @SerializedName("dsImei")
    val dsImei: String?,

    /**
     * Modelo do celular do usuário.
     */
    @SerializedName("dsModeloTelefone")
    val dsModeloTelefone: String?,

    /**
     * Versão do sistema operacional do dispositivo do usuário
     */
    @SerializedName("dsVersaoSo")
    val dsVersaoSo: String?
)
