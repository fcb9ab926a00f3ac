/*
 * Carries one optional message string through an Android Parcel: writeToParcel writes it and the
 * parcel constructor reads it back, so any added field must be written and read in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class RetornoMensagemGenerica(
    val mensagem: String? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mensagem)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls CREATOR to rebuild instances and arrays when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RetornoMensagemGenerica> {
        override fun createFromParcel(parcel: Parcel): RetornoMensagemGenerica {
            return RetornoMensagemGenerica(parcel)
        }

        override fun newArray(size: Int): Array<RetornoMensagemGenerica?> {
            return arrayOfNulls(size)
        }
    }
}
