/*
 * Pairs an optional country with an optional selected flag, nesting the country's own parcel form
 * inside this one.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class PaisRespostaCoronavirus(
    val paisCoronavirus: PaisCoronavirus? = null,
    val selecionado: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 marker precedes the country's fields, which its own writeToParcel writes inline. The
        // reader checks the marker and then hands the same Parcel to PaisCoronavirus.CREATOR.
        if (paisCoronavirus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paisCoronavirus.writeToParcel(parcel, flags)
        }
        // The selection is written as 0 for null, or as 1 followed by 1 or 0.
        if (selecionado == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selecionado) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaisRespostaCoronavirus> {
        override fun createFromParcel(parcel: Parcel): PaisRespostaCoronavirus = PaisRespostaCoronavirus(
            if (parcel.readInt() == 0) null else PaisCoronavirus.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaisRespostaCoronavirus?> = arrayOfNulls(size)
    }
}
