/*
 * Holds a question and its answer text, and passes them through an Android Parcel as two strings
 * in a fixed order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class DuvidasFrequentesCadastro(
    val dsPergunta: String,
    val dsResposta: String
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them. The !! makes a null string in
     * the parcel throw instead of building an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsPergunta)
        parcel.writeString(dsResposta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DuvidasFrequentesCadastro> {
        override fun createFromParcel(parcel: Parcel): DuvidasFrequentesCadastro {
            return DuvidasFrequentesCadastro(parcel)
        }

        override fun newArray(size: Int): Array<DuvidasFrequentesCadastro?> {
            return arrayOfNulls(size)
        }
    }
}
