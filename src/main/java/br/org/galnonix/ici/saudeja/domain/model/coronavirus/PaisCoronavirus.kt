/*
 * Holds an optional country code and name and copies them through an Android Parcel.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class PaisCoronavirus(
    val cdPaisCoronavirus: Int? = null,
    val dsPaisCoronavirus: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The code is an Int?, so a 0 marker means null and a 1 is followed by the code. This lets
        // a real code of 0 differ from no code at all.
        if (cdPaisCoronavirus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdPaisCoronavirus)
        }
        parcel.writeString(dsPaisCoronavirus)
    }

    companion object CREATOR : Parcelable.Creator<PaisCoronavirus> {
        override fun createFromParcel(parcel: Parcel): PaisCoronavirus = PaisCoronavirus(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PaisCoronavirus?> = arrayOfNulls(size)
    }
}
