/*
 * Groups an optional list of Vacina between two strings and parcels the list as a presence flag, a
 * count and each item's fields inline.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacina.response

import android.os.Parcel
import android.os.Parcelable

data class VacinaAplicadas(
    val dsVacina: String? = null,
    val listaVacina: List<Vacina>? = null,
    val dsVacinaInformativo: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsVacina)
        // A null list gives [0], and a two-item list gives [1, 2] followed by both Vacina layouts.
        // An empty list gives [1, 0] and reads back as an empty list, not null.
        if (listaVacina == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaVacina.size)
            for (item in listaVacina) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(dsVacinaInformativo)
    }

    companion object CREATOR : Parcelable.Creator<VacinaAplicadas> {
        /**
         * List(n) calls Vacina.CREATOR n times in order, and each call consumes one item's fields.
         */
        override fun createFromParcel(parcel: Parcel): VacinaAplicadas = VacinaAplicadas(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Vacina.CREATOR.createFromParcel(parcel) },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<VacinaAplicadas?> = arrayOfNulls(size)
    }
}
