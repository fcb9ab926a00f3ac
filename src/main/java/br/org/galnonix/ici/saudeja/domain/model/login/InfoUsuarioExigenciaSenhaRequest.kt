/*
 * Wraps one user code as a Parcelable. writeToParcel stores it as a single int, and CREATOR
 * rebuilds the object by reading that int back.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class InfoUsuarioExigenciaSenhaRequest (
    val cdUsuario: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        cdUsuario = parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value in the parcel, so the constructor's single readInt returns it
        // unchanged.
        parcel.writeInt(cdUsuario)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoUsuarioExigenciaSenhaRequest> {
        override fun createFromParcel(parcel: Parcel): InfoUsuarioExigenciaSenhaRequest {
            return InfoUsuarioExigenciaSenhaRequest(parcel)
        }

        override fun newArray(size: Int): Array<InfoUsuarioExigenciaSenhaRequest?> {
            return arrayOfNulls(size)
        }
    }
}
