/*
 * Bundles a password change, meaning an optional user code plus the current, new and confirmation
 * passwords, as a Parcelable. writeToParcel and the private Parcel constructor must keep one field
 * order, because Parcel reads are positional.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class MudarSenha (
    val cdUsuario : Int?= null,
    val senhaAtual: String,
    val novaSenha: String,
    val confirmarNovaSenha: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MudarSenha> {
        override fun createFromParcel(parcel: Parcel): MudarSenha {
            return MudarSenha(parcel)
        }

        override fun newArray(size: Int): Array<MudarSenha?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A leading 0 marks a null cdUsuario and has no value after it. Otherwise a flag of 1 is
     * followed by the code, so code 7 is written as 1, 7 and then the three strings.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!


    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        parcel.writeString(senhaAtual)
        parcel.writeString(novaSenha)
        parcel.writeString(confirmarNovaSenha)

    }

}
