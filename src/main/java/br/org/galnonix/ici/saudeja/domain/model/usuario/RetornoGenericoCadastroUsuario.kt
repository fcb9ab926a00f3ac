/*
 * Packages an optional RetornoMensagem and an optional CadastroUsuario as one Parcelable. Each
 * nested object is preceded by an int flag, 0 for absent and 1 for present. Its contents are
 * handed to that object's own writeToParcel and createFromParcel, so both directions must handle
 * the two objects in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoCadastroUsuario(
    val retornoMensagem: RetornoMensagem? = null,
    val retorno: CadastroUsuario? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RetornoGenericoCadastroUsuario> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoCadastroUsuario {
            // Reads the message flag and object first, then the user flag and object. A Parcel
            // holding 1, the message data, then 0 yields a message with retorno null.
            return RetornoGenericoCadastroUsuario(
                if (parcel.readInt() == 0) null else RetornoMensagem.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else CadastroUsuario.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoCadastroUsuario?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both nested writes share this parcel and these flags, so each nested writeToParcel must
     * write exactly what its createFromParcel later reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        if(retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retorno.writeToParcel(parcel, flags)
        }
    }
}
