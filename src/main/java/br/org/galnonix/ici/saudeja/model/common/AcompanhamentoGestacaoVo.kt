/*
 * Gson-mapped pregnancy-tracking record with date strings, baby details, a list of gallery images
 * and flags that enable screen actions. No date format is parsed here. Every field is nullable, so
 * readers must handle missing values.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class AcompanhamentoGestacaoVo(
    @SerializedName("cdUsuario")
    val cdUsuario: Int?,
    @SerializedName("dtUltimamenstruacao")
    val dtUltimaMenstruacao: String?,
    @SerializedName("dtProvavelParto")
    val dtProvavelParto: String?,
    @SerializedName("sexo")
    val sexo: String?,
    @SerializedName("nmBebe")
    val nmBebe: String?,
    @SerializedName("listaImagemGestacao")
    val listaImagemGestacao: List<ImagemGestacaoVo>?,
    @SerializedName("urlImagemSelecionada")
    val urlImagemSelecionada: String?,
    @SerializedName("habilitarDtUltimaMenstruacao")
    val habilitarDtUltimaMenstruacao: Boolean?,
    @SerializedName("habilitarBtnNovaGestacao")
    val habilitarBtnNovaGestacao: Boolean?,
    @SerializedName("existeGestacaoAtiva")
    val existeGestacaoAtiva: Boolean?,
    @SerializedName("gestacaoAcompanhada")
    val gestacaoAcompanhada: Boolean?,
    @SerializedName("msgNaoPermiteAdicionarFotosGaleria")
    val msgNaoPermiteAdicionarFotosGaleria: String?,
    @SerializedName("permiteAdicionarFotosGaleria")
    val permiteAdicionarFotosGaleria: Boolean?
)
