/*
 * Wraps an optional RetornoMensagem and an optional InformacaoCalcGestacao in one Parcelable
 * envelope. Each member is written as a presence flag followed by its own fields inline, and
 * createFromParcel hands off to each member's CREATOR in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoInformacaoCalcGestacao(
    val retornoMensagem: RetornoMensagem? = null,
    val retorno: InformacaoCalcGestacao? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order is retornoMensagem, then retorno; with only retorno set, the parcel starts [0, 1]
     * and continues with the InformacaoCalcGestacao fields.
     */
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

    companion object CREATOR : Parcelable.Creator<RetornoGenericoInformacaoCalcGestacao> {
        /**
         * A 0 flag skips the member, so none of its data is consumed before the next flag is read.
         */
        override fun createFromParcel(parcel: Parcel): RetornoGenericoInformacaoCalcGestacao = RetornoGenericoInformacaoCalcGestacao(
            if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InformacaoCalcGestacao.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<RetornoGenericoInformacaoCalcGestacao?> = arrayOfNulls(size)
    }
}
