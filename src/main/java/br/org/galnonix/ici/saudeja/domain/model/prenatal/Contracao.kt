/*
 * Records one contraction's start and end strings and an optional user code. These cross a Parcel
 * as two strings and then a marker-prefixed Int.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class Contracao(
    val dtInicioContracao: String? = null,
    val dtFimContratacao: String? = null,
    val cdUsuario: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dtInicioContracao)
        parcel.writeString(dtFimContratacao)
        // cdUsuario = 7 is written as 1, 7; null is written as a single 0.
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
    }

    companion object CREATOR : Parcelable.Creator<Contracao> {
        override fun createFromParcel(parcel: Parcel): Contracao = Contracao(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<Contracao?> = arrayOfNulls(size)
    }
}
