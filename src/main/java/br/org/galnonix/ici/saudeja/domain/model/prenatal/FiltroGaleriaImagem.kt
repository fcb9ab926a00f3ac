/*
 * Carries optional image gallery filter values as a Parcelable; each nullable Int is written as a
 * presence flag and then, only when present, the value, and the fields are read back in the same
 * order.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class FiltroGaleriaImagem(
    val cdGestacao: Int? = null,
    val dsFiltro: String? = null,
    val cdUsuario: Int? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        cdGestacao = if (parcel.readInt() == 0) null else parcel.readInt(),
        dsFiltro = parcel.readString(),
        cdUsuario = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdGestacao == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(cdGestacao)
        }
        parcel.writeString(dsFiltro)
        if (cdUsuario == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FiltroGaleriaImagem> {
        override fun createFromParcel(parcel: Parcel) = FiltroGaleriaImagem(parcel)
        override fun newArray(size: Int): Array<FiltroGaleriaImagem?> = arrayOfNulls(size)
    }
}
