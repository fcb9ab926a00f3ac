/*
 * Wraps a rapid COVID test result description together with a message and passes both through
 * Android parcels. Each field sits behind an int flag, 0 for null and 1 for present. The private
 * constructor reads the flags back in write order and rebuilds each present value with its class's
 * CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoDescricaoResultadoTesteRapidoCovid(
    val retornoMensagem: RetornoMensagem?,
    val retorno: DescricaoResultadoTesteRapidoCovid?) : Parcelable {
    /**
     * The message is read first because writeToParcel writes it first, and changing the order on
     * only one side would misread every later value.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DescricaoResultadoTesteRapidoCovid.CREATOR.createFromParcel(parcel)
    ) {
    }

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
            // The object is written inline with no type tag, so only
            // DescricaoResultadoTesteRapidoCovid's own CREATOR can read it back.
            retorno.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoDescricaoResultadoTesteRapidoCovid> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoDescricaoResultadoTesteRapidoCovid {
            return RetornoGenericoDescricaoResultadoTesteRapidoCovid(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoDescricaoResultadoTesteRapidoCovid?> {
            return arrayOfNulls(size)
        }
    }

}
