/*
 * Carries a single optional sex value through a Parcel as one nullable string, written and read
 * with writeString and readString.
 */
package br.org.galnonix.ici.saudeja.domain.model.divergencia

import android.os.Parcel
import android.os.Parcelable

data class DivergenciaSexo(
    val sexo: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sexo)
    }

    companion object CREATOR : Parcelable.Creator<DivergenciaSexo> {
        /**
         * A null sexo comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): DivergenciaSexo = DivergenciaSexo(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DivergenciaSexo?> = arrayOfNulls(size)
    }
}
