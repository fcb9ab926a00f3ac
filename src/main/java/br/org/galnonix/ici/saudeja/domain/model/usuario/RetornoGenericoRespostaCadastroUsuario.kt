/*
 * Packs an optional message and a required registration response into an Android Parcel and
 * rebuilds them from it. writeToParcel writes a presence flag, then the message if there is one,
 * then the response. CREATOR reads the fields back in that same order, so both sides must change
 * together.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoRespostaCadastroUsuario(
        val retornoMensagem: RetornoMensagem?,
        val retorno: RespostaCadastroUsuario
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the optional message is present
        if (retornoMensagem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retornoMensagem.writeToParcel(out, flags)
        }
        // The response has no flag and is always written, right after the message bytes.
        retorno.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoRespostaCadastroUsuario> = object : Parcelable.Creator<RetornoGenericoRespostaCadastroUsuario> {
            override fun createFromParcel(parcel: Parcel): RetornoGenericoRespostaCadastroUsuario {
                // The flag decides whether RetornoMensagem's creator reads any bytes. A 0 gives
                // null and leaves the parcel positioned at the response.
                return RetornoGenericoRespostaCadastroUsuario(
                        parcel.readInt().let { if (it == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel) },
                        RespostaCadastroUsuario.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RetornoGenericoRespostaCadastroUsuario?> {
                return arrayOfNulls(size)
            }
        }
    }
}
