/*
 * Wraps a service result with an optional message object and an optional MonitoramentoCoronaVirus
 * so it can be sent through an Android Parcel. Each field is written as a 0 or 1 presence flag
 * followed, when present, by the nested object's data, and the Parcel constructor reads them back
 * in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoMonitoramentoCoronaVirus(val retornoMensagem: RetornoMensagem?,
                                                   val retorno: MonitoramentoCoronaVirus?) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                RetornoMensagem.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                MonitoramentoCoronaVirus.CREATOR.createFromParcel(parcel)
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        // Writing the flag before the nested data lets the reader return null without consuming
        // anything else.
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

    /**
     * Android rebuilds instances through this CREATOR object, which delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<RetornoGenericoMonitoramentoCoronaVirus> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoMonitoramentoCoronaVirus {
            return RetornoGenericoMonitoramentoCoronaVirus(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoMonitoramentoCoronaVirus?> {
            return arrayOfNulls(size)
        }
    }
}
