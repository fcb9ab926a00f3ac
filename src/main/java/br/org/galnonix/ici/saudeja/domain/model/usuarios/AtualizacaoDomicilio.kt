/*
 * Holds a postal code and a residence number and flattens them into an Android Parcel, string
 * first and then long, so the reading constructor must consume them in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuarios

import android.os.Parcel
import android.os.Parcelable

data class AtualizacaoDomicilio(
    val nrCep: String,
    val nrResidencia: Long
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nrCep)
        parcel.writeLong(nrResidencia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtualizacaoDomicilio> {
        override fun createFromParcel(parcel: Parcel): AtualizacaoDomicilio {
            return AtualizacaoDomicilio(parcel)
        }

        override fun newArray(size: Int): Array<AtualizacaoDomicilio?> {
            return arrayOfNulls(size)
        }
    }
}
