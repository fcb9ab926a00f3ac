/*
 * Pairs an int code with a text and makes the pair Parcelable. writeToParcel writes the int and
 * then the string, and the Parcel constructor used by CREATOR reads them back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class DeficienciaResponse(
    val cdDeficiencia: Int,
    val dsDeficiencia: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cdDeficiencia)
        parcel.writeString(dsDeficiencia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeficienciaResponse> {
        override fun createFromParcel(parcel: Parcel): DeficienciaResponse {
            return DeficienciaResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeficienciaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
