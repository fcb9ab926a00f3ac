/*
 * Holds a code and description pair and parcels it as an int followed by a string, which CREATOR
 * reads back in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.deficiencias

import android.os.Parcel
import android.os.Parcelable

data class Deficiencias(
    val cdDeficiencia : Int,
    val dsDeficiencia : String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cdDeficiencia)
        parcel.writeString(dsDeficiencia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Deficiencias> {
        override fun createFromParcel(parcel: Parcel): Deficiencias {
            return Deficiencias(
                cdDeficiencia = parcel.readInt(),
                dsDeficiencia = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Deficiencias?> {
            return arrayOfNulls(size)
        }
    }
}
