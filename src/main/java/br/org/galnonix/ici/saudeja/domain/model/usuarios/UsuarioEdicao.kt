/*
 * Holds three optional values, cdUsuario, imgFotoUsuario and exibirMeuPreNatal, and round-trips
 * them through an Android Parcel in one fixed order that the reading constructor and writeToParcel
 * must both keep.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuarios

import android.os.Parcel
import android.os.Parcelable

data class UsuarioEdicao(
    val cdUsuario: Int? = null,
    val imgFotoUsuario: String? = null,
    val exibirMeuPreNatal: Boolean? = null
) : Parcelable {
    /**
     * The string needs no flag because readString can return null itself. The Boolean is read as
     * an int, where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        parcel.writeString(imgFotoUsuario)
        if (exibirMeuPreNatal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints: false gives the pair 1, 0, and null gives the single 0.
            parcel.writeInt(if (exibirMeuPreNatal) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsuarioEdicao> {
        override fun createFromParcel(parcel: Parcel): UsuarioEdicao {
            return UsuarioEdicao(parcel)
        }

        override fun newArray(size: Int): Array<UsuarioEdicao?> {
            return arrayOfNulls(size)
        }
    }

}
