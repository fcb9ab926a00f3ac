/*
 * Holds a question, its answer and a mutable expanded flag, and flattens them to an Android
 * Parcel; the private Parcel constructor reads the fields back in the same order writeToParcel
 * writes them.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class DuvidasFrequentes(
    val dsPergunta: String,
    val dsResposta: String,
    var isExpanded: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        dsPergunta = parcel.readString()!!,
        dsResposta = parcel.readString()!!,
        isExpanded = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsPergunta)
        parcel.writeString(dsResposta)
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DuvidasFrequentes> {
        override fun createFromParcel(parcel: Parcel) = DuvidasFrequentes(parcel)
        override fun newArray(size: Int): Array<DuvidasFrequentes?> = arrayOfNulls(size)
    }
}
