/*
 * Holds the result of a coronavirus assessment (whether the case is suspected, a message, a code
 * and a URL) and passes it through Android parcels. The private constructor reads the fields in
 * exactly the order writeToParcel writes them.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class RetornoAvaliacaoCoronavirus(
    val casoSuspeito: Boolean = false,
    val dsMensagem: String? = null,
    val cdAvaliacaoCoronavirus: Int = 0,
    val urlAcessoDoctoralia: String? = null) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (casoSuspeito) 1 else 0)
        parcel.writeString(dsMensagem)
        parcel.writeInt(cdAvaliacaoCoronavirus)
        parcel.writeString(urlAcessoDoctoralia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoAvaliacaoCoronavirus> {
        override fun createFromParcel(parcel: Parcel): RetornoAvaliacaoCoronavirus {
            return RetornoAvaliacaoCoronavirus(parcel)
        }

        override fun newArray(size: Int): Array<RetornoAvaliacaoCoronavirus?> {
            return arrayOfNulls(size)
        }
    }
}
