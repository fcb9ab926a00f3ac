/*
 * Carries a yes/no flag and an optional list of integer codes through an Android Parcel. The
 * Parcel constructor must read the fields in the same order that writeToParcel writes them: the
 * flag, then a presence marker, then the size and the elements.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class DeficienciasRequest(
    val temAlgumDeficiencia: Boolean,
    val deficiencias: List<Int>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.run {
            // A zero marker means the list was null, so no size or elements follow. An empty list
            // is written as marker 1 and size 0, and it comes back empty rather than null.
            if (readInt() == 0) null
            else {
                val size = readInt()
                val list = mutableListOf<Int>()
                repeat(size) { list.add(parcel.readInt()) }
                list
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (temAlgumDeficiencia) 1 else 0)
        deficiencias?.let { 
            parcel.writeInt(1) // Com valor
            parcel.writeInt(it.size)
            it.forEach { int -> parcel.writeInt(int) }
        } ?: parcel.writeInt(0) // Sem valor
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeficienciasRequest> {
        override fun createFromParcel(parcel: Parcel): DeficienciasRequest {
            return DeficienciasRequest(parcel)
        }

        override fun newArray(size: Int): Array<DeficienciasRequest?> {
            return arrayOfNulls(size)
        }
    }
}
