/*
 * Holds an ethnicity code and name that can be passed through a Parcel, written as an int then a
 * string and read back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.etnia

import android.os.Parcel
import android.os.Parcelable

data class Etnia(
    val cdEtnia: Int,
    val nmEtnia: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cdEtnia)
        parcel.writeString(nmEtnia)
    }

    companion object CREATOR : Parcelable.Creator<Etnia> {
        override fun createFromParcel(parcel: Parcel): Etnia {
            // The name is non-null when written, so the !! fails only if the parcel holds a null
            // string in that slot.
            return Etnia(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Etnia?> {
            return arrayOfNulls<Etnia>(size)
        }
    }
}
