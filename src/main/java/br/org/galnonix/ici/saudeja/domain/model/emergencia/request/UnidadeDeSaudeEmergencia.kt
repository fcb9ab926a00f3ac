package br.org.galnonix.ici.saudeja.domain.model.emergencia.request

import android.os.Parcel
import android.os.Parcelable

data class UnidadeDeSaudeEmergencia(
    val cdContrato: Long? = null,
    val nmFantasia: String? = null,
    val nrLatitude: String? = null,
    val nrLongitude: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdContrato == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdContrato)
        }
        parcel.writeString(nmFantasia)
        parcel.writeString(nrLatitude)
        parcel.writeString(nrLongitude)
    }

    companion object CREATOR : Parcelable.Creator<UnidadeDeSaudeEmergencia> {
        override fun createFromParcel(parcel: Parcel): UnidadeDeSaudeEmergencia = UnidadeDeSaudeEmergencia(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<UnidadeDeSaudeEmergencia?> = arrayOfNulls(size)
    }
}
