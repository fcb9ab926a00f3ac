/*
 * Packages an optional RetornoMensagem with an optional list of AgendaPreNatal for an Android
 * Parcel. No Parcel constructor is defined, so all reading happens in CREATOR.createFromParcel. It
 * must consume exactly what writeToParcel produces: a marker and the message, then a marker, the
 * list size and each item in order.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListAgendaPreNatal(
    val retornoMensagem: RetornoMensagem?,
    val retorno: List<AgendaPreNatal>?
) : Parcelable {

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
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the two
        // cases stay distinct after reading.
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many AgendaPreNatal objects
            // to build; two items produce 1, 2, item, item.
            parcel.writeInt(retorno.size)
            retorno.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListAgendaPreNatal> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListAgendaPreNatal {
            return RetornoGenericoListAgendaPreNatal(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RetornoMensagem.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The ArrayList is pre-sized to the count and filled with newly created items,
                    // giving a fresh list rather than the instance that was written.
                    val sizeRetorno = parcel.readInt()
                    val retorno = ArrayList<AgendaPreNatal>(sizeRetorno)
                    for (i in 0 until sizeRetorno) {
                        retorno.add(AgendaPreNatal.CREATOR.createFromParcel(parcel))
                    }
                    retorno
                })
        }

        override fun newArray(size: Int): Array<RetornoGenericoListAgendaPreNatal?> {
            return arrayOfNulls(size)
        }
    }

}
