/*
 * Holds a symptom id and its description. It flattens them into a Parcel as an int followed by a
 * string, and reads them back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class SintomasCoronaVirus(
    val id: Int,
    val dsSintoma: String
) : Parcelable {
    /**
     * If the Parcel holds a null string here, !! throws NullPointerException. writeToParcel cannot
     * write null, because dsSintoma is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(dsSintoma)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SintomasCoronaVirus> {
        override fun createFromParcel(parcel: Parcel): SintomasCoronaVirus {
            return SintomasCoronaVirus(parcel)
        }

        override fun newArray(size: Int): Array<SintomasCoronaVirus?> {
            return arrayOfNulls(size)
        }
    }


}
