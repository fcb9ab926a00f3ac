/*
 * Carries an optional message together with a required Topico through an Android Parcel. The write
 * order is a presence flag, then the message when present, then the Topico. createFromParcel must
 * read in exactly that order, or the Topico would be read from the message bytes.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoTopico(
        val retornoMensagem: RetornoMensagem?,
        val retorno: Topico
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
        // Topico is written unconditionally and has no flag of its own.
        retorno.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoTopico> = object : Parcelable.Creator<RetornoGenericoTopico> {
            override fun createFromParcel(parcel: Parcel): RetornoGenericoTopico {
                // A 0 flag skips the message creator, so reading continues straight into Topico.
                return RetornoGenericoTopico(
                        parcel.readInt().let { if (it == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel) },
                        Topico.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RetornoGenericoTopico?> {
                return arrayOfNulls(size)
            }
        }
    }
}
