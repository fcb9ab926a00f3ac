/*
 * Wraps an optional RetornoMensagem and an optional VideoConsultasNaoAtendidas for a Parcel. Each
 * field is preceded by a 0 or 1 presence flag, and the payloads are handed to their own CREATOR
 * and writeToParcel.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoVideoConsultasNaoAtendidas (
    val retornoMensagem: RetornoMensagem?,
    val retorno: VideoConsultasNaoAtendidas?
): Parcelable  {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VideoConsultasNaoAtendidas.CREATOR.createFromParcel(parcel)
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        // This uses the same flag scheme as the message, so either field can be null independently
        // of the other.
        if (retorno == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            retorno.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoVideoConsultasNaoAtendidas> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoVideoConsultasNaoAtendidas {
            return RetornoGenericoVideoConsultasNaoAtendidas(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoVideoConsultasNaoAtendidas?> {
            return arrayOfNulls(size)
        }
    }
}
