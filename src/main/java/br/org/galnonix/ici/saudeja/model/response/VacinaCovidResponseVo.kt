/*
 * Holds one JSON response record that Gson maps field by field into an immutable Kotlin value with
 * no logic of its own. The record carries numeric identifiers, descriptive text, a date split into
 * separate day, month and year strings, coordinates kept as strings, and several boolean flags
 * next to the label and URL strings they pair with. Any caller that needs real numbers or a date
 * must parse these strings itself.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class VacinaCovidResponseVo (
    @SerializedName("cdUsuario"                             ) val cdUsuario                        : Int,
    @SerializedName("cdVacinacao"                           ) val cdVacinacao                      : Long,
    @SerializedName("cdVacinacaoCovid"                      ) val cdVacinacaoCovid                 : Long,
    @SerializedName("nmVacina"                              ) val nmVacina                         : String,
    @SerializedName("dsDose"                                ) val dsDose                           : String,
    @SerializedName("dsTituloSituacao"                      ) val dsTituloSituacao                 : String,
    @SerializedName("dsSituacao"                            ) val dsSituacao                       : String,
    @SerializedName("dsTextoReacaoAdversa"                  ) val dsTextoReacaoAdversa             : String,
    @SerializedName("dsTelefoneCentral"                     ) val dsTelefoneCentral                : String,
    @SerializedName("exibirBotaoDeclaracao"                 ) val exibirBotaoDeclaracao            : Boolean,
    @SerializedName("dsNomeBtnDeclaracao"                   ) val dsNomeBtnDeclaracao              : String,
    @SerializedName("dsDia"                                 ) val dsDia                            : String,
    @SerializedName("dsMes"                                 ) val dsMes                            : String,
    @SerializedName("dsAno"                                 ) val dsAno                            : String,
    @SerializedName("nrLongitude"                           ) val nrLongitude                      : String,
    @SerializedName("nrLatitude"                            ) val nrLatitude                       : String,
    @SerializedName("exibirBotoesVacinacao"                 ) val exibirBotoesVacinacao            : Boolean,
    @SerializedName("exibirBotaoConfirmar"                  ) val exibirBotaoConfirmar             : Boolean,
    @SerializedName("exibirBotaoRemarcar"                   ) val exibirBotaoRemarcar              : Boolean,
    @SerializedName("exibirBotaoCancelar"                   ) val exibirBotaoCancelar              : Boolean,
    @SerializedName("exibirDriveThru"                       ) val exibirDriveThru                  : Boolean,
    @SerializedName("exibirCancelarDriveThru"               ) val exibirCancelarDriveThru          : Boolean,
    @SerializedName("dsNomeBotaoDriveThru"                  ) val dsNomeBotaoDriveThru             : String,
    @SerializedName("dsNomeBotaoCancelarDriveThru"          ) val dsNomeBotaoCancelarDriveThru     : String,
    @SerializedName("exibirBotaoAvaliar"                    ) val exibirBotaoAvaliar               : Boolean,
    @SerializedName("urlAvaliacao"                          ) val urlAvaliacao                     : String,
    @SerializedName("dsNomeBtnAvaliacao"                    ) val dsNomeBtnAvaliacao               : String,
    @SerializedName("exibirBotaoReacAdversas"               ) val exibirBotaoReacAdversas          : Boolean,
    @SerializedName("urlReacoesAdversas"                    ) val urlReacoesAdversas               : String,
    @SerializedName("dsNomeBtnReacoesAdversas"              ) val dsNomeBtnReacoesAdversas         : String
)
