/*
 * Holds a test-result type as an id and a description. It writes them to a Parcel as an int, then
 * a string, and the Parcel constructor reads them back in the same sequence.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class TipoResultadoTesteCoronaVirus(
    val id: Int,
    val descricao: String
) : Parcelable {
    /**
     * Here !! turns a null string in the Parcel into a NullPointerException. Reading the string
     * before the int would misalign the data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(descricao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipoResultadoTesteCoronaVirus> {
        override fun createFromParcel(parcel: Parcel): TipoResultadoTesteCoronaVirus {
            return TipoResultadoTesteCoronaVirus(parcel)
        }

        override fun newArray(size: Int): Array<TipoResultadoTesteCoronaVirus?> {
            return arrayOfNulls(size)
        }
    }
}
