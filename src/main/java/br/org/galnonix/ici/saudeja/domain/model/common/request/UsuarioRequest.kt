/*
 * Wraps a single required integer user code and parcels it as one int. The parcel constructor
 * reads that int back.
 */
package br.org.galnonix.ici.saudeja.domain.model.common.request

import android.os.Parcel
import android.os.Parcelable

data class UsuarioRequest (
    val cdUsuario: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cdUsuario)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsuarioRequest> {
        override fun createFromParcel(parcel: Parcel): UsuarioRequest {
            return UsuarioRequest(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which Parcelable.Creator
         * uses when unparceling arrays.
         */
        override fun newArray(size: Int): Array<UsuarioRequest?> {
            return arrayOfNulls(size)
        }
    }
}
