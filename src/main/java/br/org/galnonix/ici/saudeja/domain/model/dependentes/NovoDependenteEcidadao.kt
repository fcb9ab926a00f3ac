/*
 * Parcels a user code and a session string in that order, and CREATOR reads them back
 * positionally.
 */
package br.org.galnonix.ici.saudeja.domain.model.dependentes

import android.os.Parcel
import android.os.Parcelable

data class NovoDependenteEcidadao(
    val cdUsuario: Int,
    val sessaoCidadao: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cdUsuario)
        parcel.writeString(sessaoCidadao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NovoDependenteEcidadao> {
        override fun createFromParcel(parcel: Parcel): NovoDependenteEcidadao {
            // The arguments are positional, so the int must be read before the string, as written.
            // The !! throws if the string read back is null.
            return NovoDependenteEcidadao(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NovoDependenteEcidadao?> {
            return arrayOfNulls(size)
        }
    }
}
