/*
 * Sends an optional RetornoMensagem and a non-null list of DuvidasFrequentes through an Android
 * Parcel. Unlike the nullable-list variant, the list has no presence marker. writeToParcel writes
 * the message marker and message, then the size and each item, and CREATOR.createFromParcel reads
 * them back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListDuvidasFrequentes(
    val retornoMensagem: RetornoMensagem?,
    val retorno: List<DuvidasFrequentes>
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
        // An empty list writes only 0 and reads back as an empty list, never as null.
        parcel.writeInt(retorno.size)
        retorno.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListDuvidasFrequentes> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListDuvidasFrequentes {
            return RetornoGenericoListDuvidasFrequentes(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RetornoMensagem.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { size ->
                    val retorno = ArrayList<DuvidasFrequentes>(size)
                    for (i in 0 until size) {
                        retorno.add(DuvidasFrequentes.CREATOR.createFromParcel(parcel))
                    }
                    retorno
                }
            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoListDuvidasFrequentes?> {
            return arrayOfNulls(size)
        }
    }

}
