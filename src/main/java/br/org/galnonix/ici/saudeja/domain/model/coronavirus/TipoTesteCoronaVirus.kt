/*
 * Holds a test type as an id and an optional description. It moves through a Parcel as an int,
 * then a string, read back in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields have defaults, so TipoTesteCoronaVirus() gives id 0 and a null descricao.
 */
data class TipoTesteCoronaVirus(

    val id: Int = 0,
    val descricao: String? = null

) : Parcelable {
    /**
     * descricao is nullable, so no !! is needed: a written null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(descricao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipoTesteCoronaVirus> {
        override fun createFromParcel(parcel: Parcel): TipoTesteCoronaVirus {
            return TipoTesteCoronaVirus(parcel)
        }

        override fun newArray(size: Int): Array<TipoTesteCoronaVirus?> {
            return arrayOfNulls(size)
        }
    }
}
