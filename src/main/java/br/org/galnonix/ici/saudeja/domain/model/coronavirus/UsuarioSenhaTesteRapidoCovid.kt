/*
 * Packs a senha and usuario pair into a Parcel. It writes senha first, and the Parcel constructor
 * reads the two strings in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class UsuarioSenhaTesteRapidoCovid(val senha: String, val usuario: String) : Parcelable {
    /**
     * Both reads use !!, so a null string slot throws NullPointerException. Both values are
     * strings, so swapping the write order would go unnoticed and quietly exchange senha and
     * usuario.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(senha)
        parcel.writeString(usuario)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsuarioSenhaTesteRapidoCovid> {
        override fun createFromParcel(parcel: Parcel): UsuarioSenhaTesteRapidoCovid {
            return UsuarioSenhaTesteRapidoCovid(parcel)
        }

        override fun newArray(size: Int): Array<UsuarioSenhaTesteRapidoCovid?> {
            return arrayOfNulls(size)
        }
    }
}
