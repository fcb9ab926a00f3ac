/*
 * Sends a server-style reply, an optional message plus a list of gallery filter entries, across
 * Android parcels. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order, so the two must change together. The CREATOR companion is
 * what Android calls to rebuild an instance or an array from a parcel.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListFiltroGaleriaImagem(

    val retornoMensagem: RetornoMensagem?,

    val retorno: List<FiltroGaleriaImagem?>

) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else FiltroGaleriaImagem.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag: 0 for null, 1 for present
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        // The list itself is non-nullable, so its size is written with no presence flag in front:
        // [a, null] writes 2, then 1 and a's fields, then 0.
        parcel.writeInt(retorno.size)
        for (imagem in retorno) {
            if (imagem == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                imagem.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListFiltroGaleriaImagem> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListFiltroGaleriaImagem {
            return RetornoGenericoListFiltroGaleriaImagem(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListFiltroGaleriaImagem?> {
            return arrayOfNulls(size)
        }
    }

}
