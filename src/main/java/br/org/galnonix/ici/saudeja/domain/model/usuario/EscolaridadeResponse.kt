/*
 * Carries an optional integer code and an optional description through an Android Parcel. The code
 * is preceded by a presence marker so that a null code is kept through the round trip.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class EscolaridadeResponse(
    val cdEscolaridade: Int?,
    val dsEscolaridade: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // Marker 0 means null, and no code int is read. Otherwise the next int is the code;
            // for example, a written 1, 5 reads back as 5.
            if (readInt() == 0) null else readInt()
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cdEscolaridade?.let { 
            parcel.writeInt(1) // Com valor
            parcel.writeInt(it)
        } ?: parcel.writeInt(0) // Sem valor

        parcel.writeString(dsEscolaridade)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EscolaridadeResponse> {
        override fun createFromParcel(parcel: Parcel): EscolaridadeResponse {
            return EscolaridadeResponse(parcel)
        }

        override fun newArray(size: Int): Array<EscolaridadeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
