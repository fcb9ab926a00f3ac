/*
 * Parcels an error message and its complement as two nullable strings, read back in the order they
 * were written.
 */
package br.org.galnonix.ici.saudeja.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class Erro(
    val mensagem: String? = null,
    val complemento: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Erro> = object : Parcelable.Creator<Erro> {
            // Arguments are evaluated left to right, so the first string read becomes mensagem,
            // matching writeToParcel.
            override fun createFromParcel(source: Parcel) = Erro(source.readString(), source.readString())
            override fun newArray(size: Int): Array<Erro?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mensagem)
        dest.writeString(complemento)
    }
}
