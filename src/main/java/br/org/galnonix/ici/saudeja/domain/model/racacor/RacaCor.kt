/*
 * Holds an optional integer code, a label and the exigeEtnia flag, parcelled field by field with
 * presence flags in front of the two non-String values.
 */
package br.org.galnonix.ici.saudeja.domain.model.racacor

import android.os.Parcel
import android.os.Parcelable

data class RacaCor(
    val cdRacaCor: Int? = null,
    val dsRacaCor: String? = null,
    val exigeEtnia: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * For cdRacaCor = 3, dsRacaCor = null and exigeEtnia = true, the parcel holds [1, 3], a null
     * string, then [1, 1].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdRacaCor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdRacaCor)
        }
        parcel.writeString(dsRacaCor)
        if (exigeEtnia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exigeEtnia) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RacaCor> {
        /**
         * Any nonzero stored int reads back as true for exigeEtnia.
         */
        override fun createFromParcel(parcel: Parcel): RacaCor = RacaCor(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<RacaCor?> = arrayOfNulls(size)
    }
}
