/*
 * Wraps a single integer code so it can pass through an Android Parcel as one int.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class EscolaridadeRequest(
    val cdEscolaridade: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cdEscolaridade)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name the Parcelable contract looks for to rebuild instances. newArray returns
     * an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<EscolaridadeRequest> {
        override fun createFromParcel(parcel: Parcel): EscolaridadeRequest {
            return EscolaridadeRequest(parcel)
        }

        override fun newArray(size: Int): Array<EscolaridadeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
