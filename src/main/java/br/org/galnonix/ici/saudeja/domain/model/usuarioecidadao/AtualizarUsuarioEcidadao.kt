/*
 * Carries a user code and a string, parceled as an int followed by a string, which is the order
 * the private constructor reads them back.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao

import android.os.Parcel
import android.os.Parcelable

data class AtualizarUsuarioEcidadao(
    val cdUsuario: Int,
    val atualizar: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cdUsuario)
        out.writeString(atualizar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtualizarUsuarioEcidadao> {
        override fun createFromParcel(parcel: Parcel): AtualizarUsuarioEcidadao {
            return AtualizarUsuarioEcidadao(parcel)
        }

        override fun newArray(size: Int): Array<AtualizarUsuarioEcidadao?> {
            return arrayOfNulls(size)
        }
    }
}
