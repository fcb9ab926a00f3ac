/*
 * Moves an optional message and an optional dependent user through an Android Parcel. Each field
 * gets its own presence flag, followed by its bytes only when the flag is set. The reader consumes
 * flag, payload, flag, payload in the same sequence.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoUsuarioDependente(
        val retornoMensagem: RetornoMensagem?,
        val retorno: UsuarioDependente?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each optional field is preceded by a 0/1 presence flag
        if (retornoMensagem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retornoMensagem.writeToParcel(out, flags)
        }
        // For example, no message and a present dependent write 0, 1 and then the dependent's
        // bytes.
        if (retorno == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retorno.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoUsuarioDependente> = object : Parcelable.Creator<RetornoGenericoUsuarioDependente> {
            override fun createFromParcel(parcel: Parcel): RetornoGenericoUsuarioDependente {
                // Each readInt must come before its field's bytes. Reading both flags first would
                // misalign the stream whenever the message is present.
                return RetornoGenericoUsuarioDependente(
                        parcel.readInt().let { if (it == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel) },
                        parcel.readInt().let { if (it == 0) null else UsuarioDependente.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<RetornoGenericoUsuarioDependente?> {
                return arrayOfNulls(size)
            }
        }
    }
}
