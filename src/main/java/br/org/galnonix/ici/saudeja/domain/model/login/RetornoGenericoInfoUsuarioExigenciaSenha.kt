/*
 * Moves a response of an optional RetornoMensagem and an optional
 * InfoUsuarioExigenciaSenhaResponse through an Android Parcel. Each field goes out as an Int flag,
 * 0 for null and 1 otherwise, followed by the nested data only when the flag is 1. CREATOR reads
 * them back in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoInfoUsuarioExigenciaSenha(
    val retornoMensagem: RetornoMensagem?,
    val retorno: InfoUsuarioExigenciaSenhaResponse?): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retorno.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<RetornoGenericoInfoUsuarioExigenciaSenha> {
        /**
         * Kotlin evaluates arguments left to right, so the first readInt is the message flag. A
         * parcel starting 0,1 gives a null message and a parsed retorno.
         */
        override fun createFromParcel(parcel: Parcel): RetornoGenericoInfoUsuarioExigenciaSenha =
            RetornoGenericoInfoUsuarioExigenciaSenha(
                if (parcel.readInt() == 0) null else RetornoMensagem.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InfoUsuarioExigenciaSenhaResponse.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<RetornoGenericoInfoUsuarioExigenciaSenha?> {
            return arrayOfNulls(size)
        }
    }
}
