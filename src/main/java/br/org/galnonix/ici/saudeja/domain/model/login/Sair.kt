/*
 * Wraps the sessaoCidadao string so it can pass through an Android Parcel as a single string
 * entry.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class Sair(
    val sessaoCidadao: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessaoCidadao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Sair> {
        override fun createFromParcel(parcel: Parcel): Sair =
            Sair(parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Sair?> {
            return arrayOfNulls(size)
        }
    }
}
