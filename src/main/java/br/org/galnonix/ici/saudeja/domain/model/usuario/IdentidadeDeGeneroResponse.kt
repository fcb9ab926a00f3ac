/*
 * Moves an optional integer code and an optional description through an Android Parcel. The layout
 * is a presence marker, then the code if one exists, then the description string.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class IdentidadeDeGeneroResponse(
    val cdIdentidadeDeGenero: Int?,
    val dsIdentidadeDeGenero: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) null else readInt()
        },
        parcel.readString()
    )

    /**
     * The order here must match the constructor: marker, optional code, then string. Writing the
     * string first would shift every later read out of step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cdIdentidadeDeGenero?.let { 
            parcel.writeInt(1) // Com valor
            parcel.writeInt(it)
        } ?: parcel.writeInt(0) // Sem valor

        parcel.writeString(dsIdentidadeDeGenero)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentidadeDeGeneroResponse> {
        override fun createFromParcel(parcel: Parcel): IdentidadeDeGeneroResponse {
            return IdentidadeDeGeneroResponse(parcel)
        }

        override fun newArray(size: Int): Array<IdentidadeDeGeneroResponse?> {
            return arrayOfNulls(size)
        }
    }
}
