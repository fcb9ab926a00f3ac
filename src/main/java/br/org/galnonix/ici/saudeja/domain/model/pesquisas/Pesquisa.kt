/*
 * Carries one url string through a Parcel: writeToParcel writes it, and CREATOR builds a new
 * instance from that single string.
 */
package br.org.galnonix.ici.saudeja.domain.model.pesquisas

import android.os.Parcel
import android.os.Parcelable

data class Pesquisa(val url: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Pesquisa> {
        /**
         * A null string read back throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): Pesquisa =
            with(parcel) { Pesquisa(readString()!!) }

        override fun newArray(size: Int): Array<Pesquisa?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(url)
    }
}
