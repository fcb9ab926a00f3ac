/*
 * Carries five text fields of a rapid test result and moves them through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Adding or reordering a field therefore
 * means changing both sides together.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class DescricaoResultadoTesteRapidoCovid(val dsDia: String,
                                          val dsMes: String,
                                          val dsAno: String,
                                          val nmFantasia: String,
                                          val dsExame: String) : Parcelable {
    /**
     * Each readString is followed by !!, so a null string in the parcel throws instead of building
     * an object with a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsAno)
        parcel.writeString(nmFantasia)
        parcel.writeString(dsExame)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescricaoResultadoTesteRapidoCovid> {
        override fun createFromParcel(parcel: Parcel): DescricaoResultadoTesteRapidoCovid {
            return DescricaoResultadoTesteRapidoCovid(parcel)
        }

        override fun newArray(size: Int): Array<DescricaoResultadoTesteRapidoCovid?> {
            return arrayOfNulls(size)
        }
    }


}
