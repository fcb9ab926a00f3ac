/*
 * Carries a consent flag and an optional integer code through an Android Parcel. The constructor
 * reads them back in the order writeToParcel writes them.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class IdentidadeGeneroRequest(
    val idAceiteInformar: Boolean,
    val cdIdentidadeGenero: Int?
) : Parcelable {
    /**
     * The layout is the flag, then a presence marker, then the code only when the marker is 1. For
     * example, (true, null) is written as 1, 0, and (false, 3) is written as 0, 1, 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.run {
            if (readInt() == 0) null else readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (idAceiteInformar) 1 else 0)
        
        cdIdentidadeGenero?.let { 
            parcel.writeInt(1) // Com valor
            parcel.writeInt(it)
        } ?: parcel.writeInt(0) // Sem valor
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentidadeGeneroRequest> {
        override fun createFromParcel(parcel: Parcel): IdentidadeGeneroRequest {
            return IdentidadeGeneroRequest(parcel)
        }

        override fun newArray(size: Int): Array<IdentidadeGeneroRequest?> {
            return arrayOfNulls(size)
        }
    }
}
