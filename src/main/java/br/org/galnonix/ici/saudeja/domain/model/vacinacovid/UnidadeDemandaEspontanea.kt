/*
 * Holds seven non-null strings describing a unit, including latitude and longitude kept as text,
 * and moves them through a Parcel. CREATOR calls the parcel constructor, which reads the strings
 * in the order that writeToParcel writes them.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid

import android.os.Parcel
import android.os.Parcelable

data class UnidadeDemandaEspontanea(
    val nmUnidade: String,
    val dsUnidade: String,
    val dsAtendimento: String,
    val dsEndereco: String,
    val nrLatitude: String,
    val nrLongitude: String,
    val dsTelefone: String
) : Parcelable {
    /**
     * Each readString()!! throws if its slot holds null, so every one of the seven strings must
     * have been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nmUnidade)
        parcel.writeString(dsUnidade)
        parcel.writeString(dsAtendimento)
        parcel.writeString(dsEndereco)
        // Coordinates are written as text with no parsing, so a malformed value passes through
        // unchanged.
        parcel.writeString(nrLatitude)
        parcel.writeString(nrLongitude)
        parcel.writeString(dsTelefone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnidadeDemandaEspontanea> {
        override fun createFromParcel(parcel: Parcel): UnidadeDemandaEspontanea {
            return UnidadeDemandaEspontanea(parcel)
        }

        override fun newArray(size: Int): Array<UnidadeDemandaEspontanea?> {
            return arrayOfNulls(size)
        }
    }
}
