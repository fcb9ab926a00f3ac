/*
 * Wraps a single boolean, abrirCadatroDocumentos, as a Parcelable and sends it as one int.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class RespostaCadastroUsuario(
    val abrirCadatroDocumentos: Boolean,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RespostaCadastroUsuario> {
        override fun createFromParcel(parcel: Parcel): RespostaCadastroUsuario {
            return RespostaCadastroUsuario(parcel)
        }

        override fun newArray(size: Int): Array<RespostaCadastroUsuario?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any nonzero int reads as true. writeToParcel only writes 1 or 0, so the value comes back
     * unchanged.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (abrirCadatroDocumentos) 1 else 0)
    }

}
