/*
 * Carries one glucose-meter reading (date, time, glucose value and mode) and makes it Parcelable
 * so it can be passed between Android components. The Parcel constructor and writeToParcel must
 * handle the four fields in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.glicosimetro

import android.os.Parcel
import android.os.Parcelable

data class RegistroGlicosimetroResponse(
    val dtRegistro: String?,
    val hrRegistro: String?,
    val vlGlicose: Int,
    val idModo: String?
): Parcelable {
    /**
     * Reads the two strings, then the int, then the mode string, exactly as writeToParcel writes
     * them. Reordering either side shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            writeString(dtRegistro)
            writeString(hrRegistro)
            writeInt(vlGlicose)
            writeString(idModo)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RegistroGlicosimetroResponse> {
            /** Reconstrói a partir do Parcel. */
            override fun createFromParcel(src: Parcel) = RegistroGlicosimetroResponse(src)
            /** Cria um array de tamanho especificado. */
            override fun newArray(size: Int): Array<RegistroGlicosimetroResponse?> = arrayOfNulls(size)
        }
    }

}
