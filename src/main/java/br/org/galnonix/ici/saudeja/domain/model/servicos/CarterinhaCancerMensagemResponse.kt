/*
 * Carries four optional display strings and parcels them in constructor order without flags,
 * because writeString encodes null itself.
 */
package br.org.galnonix.ici.saudeja.domain.model.servicos

import android.os.Parcel
import android.os.Parcelable

data class CarterinhaCancerMensagemResponse(
    val dsMensagemAcessoPrioritario: String? = null,
    val dsMensagemOrientacao: String? = null,
    val dsBotaoLaudo: String? = null,
    val dsBotaoRelatorio: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here must match the four reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsMensagemAcessoPrioritario)
        parcel.writeString(dsMensagemOrientacao)
        parcel.writeString(dsBotaoLaudo)
        parcel.writeString(dsBotaoRelatorio)
    }

    companion object CREATOR : Parcelable.Creator<CarterinhaCancerMensagemResponse> {
        /**
         * The reads are positional: the first string becomes dsMensagemAcessoPrioritario and the
         * last becomes dsBotaoRelatorio.
         */
        override fun createFromParcel(parcel: Parcel): CarterinhaCancerMensagemResponse = CarterinhaCancerMensagemResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CarterinhaCancerMensagemResponse?> = arrayOfNulls(size)
    }
}
