/*
 * Parcelable wrapper holding an optional RetornoMensagem and an optional InformacaoUsuario. Each
 * field is written as an int presence flag: 0 for null, or 1 followed by the object's own parcel
 * data. createFromParcel reads the two flags and payloads in the same order, so reordering either
 * side would misread the parcel.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoInformacaoUsuario(
    val retornoMensagem: RetornoMensagem? = null,
    val retorno: InformacaoUsuario? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RetornoGenericoInformacaoUsuario> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoInformacaoUsuario {
            return RetornoGenericoInformacaoUsuario(
                if (parcel.readInt() == 0) null else { RetornoMensagem.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else { InformacaoUsuario.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoInformacaoUsuario?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retornoMensagem.writeToParcel(out, flags)
        }
        // A default-constructed instance writes just two zero ints and reads back with both fields
        // null.
        if (retorno == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retorno.writeToParcel(out, flags)
        }
    }

}
