/*
 * Holds an integer code and a name as a Parcelable: writeToParcel writes the int and then the
 * string, and CREATOR reads them back in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.pais

import android.os.Parcel
import android.os.Parcelable

data class Pais(
    val cdPais: Int,
    val nmPais: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Pais> {
        override fun createFromParcel(parcel: Parcel): Pais = with(parcel) {
            // A null string read here throws because of !!.
            Pais(readInt(), readString()!!)
        }

        override fun newArray(size: Int): Array<Pais?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(cdPais)
        writeString(nmPais)
    }
}
