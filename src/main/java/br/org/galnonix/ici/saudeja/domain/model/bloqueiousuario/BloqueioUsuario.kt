/*
 * Carries one user code through Android parcels as a single int, which the creator reads back from
 * the same position writeToParcel wrote it.
 */
package br.org.galnonix.ici.saudeja.domain.model.bloqueiousuario

import android.os.Parcel
import android.os.Parcelable

data class BloqueioUsuario(val cdUsuario: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BloqueioUsuario> = object : Parcelable.Creator<BloqueioUsuario> {
            // Any field added later must be written and read in the same order.
            override fun createFromParcel(source: Parcel) = BloqueioUsuario(source.readInt())
            override fun newArray(size: Int): Array<BloqueioUsuario?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cdUsuario)
    }
}
