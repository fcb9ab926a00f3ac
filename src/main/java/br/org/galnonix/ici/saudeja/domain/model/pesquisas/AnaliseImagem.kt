/*
 * Wraps a single image string so it can travel in a Parcel: writeToParcel writes that one string
 * and CREATOR rebuilds an instance from it.
 */
package br.org.galnonix.ici.saudeja.domain.model.pesquisas

import android.os.Parcel
import android.os.Parcelable

data class AnaliseImagem(val imagem: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AnaliseImagem> {
        /**
         * If the parcel holds a null string, this throws because of !!.
         */
        override fun createFromParcel(parcel: Parcel): AnaliseImagem =
            with(parcel) { AnaliseImagem(readString()!!) }

        override fun newArray(size: Int): Array<AnaliseImagem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(imagem)
    }
}
