/*
 * Holds two nullable strings, a title and an informational text, and moves them through a Parcel.
 * CREATOR builds instances with the parcel constructor, which reads the strings in the order that
 * writeToParcel writes them.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid

import android.os.Parcel
import android.os.Parcelable

data class InformacaoClickBotaoMinhaVacina(
    val dsTitulo: String?,
    val dsTextoInformativo: String?
) : Parcelable {
    /**
     * There is no null assertion here, so a null written for either field comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTitulo)
        parcel.writeString(dsTextoInformativo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InformacaoClickBotaoMinhaVacina> {
        override fun createFromParcel(parcel: Parcel): InformacaoClickBotaoMinhaVacina {
            return InformacaoClickBotaoMinhaVacina(parcel)
        }

        override fun newArray(size: Int): Array<InformacaoClickBotaoMinhaVacina?> {
            return arrayOfNulls(size)
        }
    }
}
