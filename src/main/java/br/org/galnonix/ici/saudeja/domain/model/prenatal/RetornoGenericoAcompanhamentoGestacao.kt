/*
 * Wraps an optional RetornoMensagem and an optional AcompanhamentoGestacao for an Android Parcel.
 * For each field in turn, writeToParcel writes an int marker, 0 when absent or 1 when present,
 * followed by that object's own data when present. The Parcel constructor, reached through
 * CREATOR, reads the markers and objects back in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoAcompanhamentoGestacao(
    val retornoMensagem: RetornoMensagem?,
    val retorno: AcompanhamentoGestacao?
) : Parcelable {
    /**
     * Any nonzero marker counts as present; the two reads must keep this order because the second
     * marker comes after the message's bytes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) AcompanhamentoGestacao.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        // Example: a present message with a null retorno writes 1, the message data, then 0.
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retorno.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoAcompanhamentoGestacao> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoAcompanhamentoGestacao {
            return RetornoGenericoAcompanhamentoGestacao(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoAcompanhamentoGestacao?> {
            return arrayOfNulls(size)
        }
    }

}
