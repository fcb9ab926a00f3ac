/*
 * Pairs a nationality description with its integer code and parcels them as a string followed by
 * an int, read back in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.nacionalidades

import android.os.Parcel
import android.os.Parcelable

data class Nacionalidades(
    val dsNacionalidade : String,
    val cdNacionalidade : Int
) : Parcelable {
    /**
     * The !! throws if the parcel yields a null string. writeToParcel never writes one, since
     * dsNacionalidade is non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsNacionalidade)
        parcel.writeInt(cdNacionalidade)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Nacionalidades> {
        override fun createFromParcel(parcel: Parcel): Nacionalidades {
            return Nacionalidades(parcel)
        }

        override fun newArray(size: Int): Array<Nacionalidades?> {
            return arrayOfNulls(size)
        }
    }
}
