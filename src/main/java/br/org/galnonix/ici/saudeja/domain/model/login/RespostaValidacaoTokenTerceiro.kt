/*
 * Holds the fields of a third-party token validation result: login token, response text, phone
 * number, device and push identifiers, operating system id and version. It moves through a Parcel
 * as seven nullable strings, in declaration order.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class RespostaValidacaoTokenTerceiro(
    val dsTokenLogin: String? = null,
    val dsResposta: String? = null,
    val dsNrCelular: String? = null,
    val dsImei: String? = null,
    val dsTokenFireBase: String? = null,
    val idSistemaOperacional: String? = null,
    val nrVersao: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order must stay identical to createFromParcel, since plain strings carry no labels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTokenLogin)
        parcel.writeString(dsResposta)
        parcel.writeString(dsNrCelular)
        parcel.writeString(dsImei)
        parcel.writeString(dsTokenFireBase)
        parcel.writeString(idSistemaOperacional)
        parcel.writeString(nrVersao)
    }

    companion object CREATOR : Parcelable.Creator<RespostaValidacaoTokenTerceiro> {
        /**
         * Any of the seven strings may come back null.
         */
        override fun createFromParcel(parcel: Parcel): RespostaValidacaoTokenTerceiro = RespostaValidacaoTokenTerceiro(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<RespostaValidacaoTokenTerceiro?> = arrayOfNulls(size)
    }
}
