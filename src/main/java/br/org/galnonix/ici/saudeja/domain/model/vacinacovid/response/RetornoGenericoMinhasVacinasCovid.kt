/*
 * Carries an optional RetornoMensagem and a required MinhasVacinasCovid across an Android Parcel.
 * It writes a 0/1 presence flag, the message when present, then retorno, and the private
 * constructor reached through CREATOR reads them in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.MinhasVacinasCovid

data class RetornoGenericoMinhasVacinasCovid(
    val retornoMensagem: RetornoMensagem?,
    val retorno: MinhasVacinasCovid
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        MinhasVacinasCovid.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (retornoMensagem == null) out.writeInt(0)
        else {
            out.writeInt(1)
            retornoMensagem.writeToParcel(out, flags)
        }
        // retorno is non-null, so it is written with no presence flag, and the reader always
        // parses it right after the optional message.
        retorno.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoMinhasVacinasCovid> =
            object : Parcelable.Creator<RetornoGenericoMinhasVacinasCovid> {
                override fun createFromParcel(parcel: Parcel) =
                    RetornoGenericoMinhasVacinasCovid(parcel)

                override fun newArray(size: Int) = arrayOfNulls<RetornoGenericoMinhasVacinasCovid?>(size)
            }
    }
}
