/*
 * Carries a health unit's contract code, trade name and coordinates through a Parcel. All four
 * fields are non-null, and they are written and read in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.emergencia.request

import android.os.Parcel
import android.os.Parcelable

data class UnidadeDeSaudeEmergencia(
    val cdContrato: Long,
    val nmFantasia: String,
    val nrLatitude: String,
    val nrLongitude: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cdContrato)
        parcel.writeString(nmFantasia)
        parcel.writeString(nrLatitude)
        parcel.writeString(nrLongitude)
    }

    companion object CREATOR : Parcelable.Creator<UnidadeDeSaudeEmergencia> {
        /**
         * The three strings are read with !!, so a parcel holding a null string at any of these
         * positions makes this throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): UnidadeDeSaudeEmergencia = UnidadeDeSaudeEmergencia(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UnidadeDeSaudeEmergencia?> = arrayOfNulls(size)
    }
}
