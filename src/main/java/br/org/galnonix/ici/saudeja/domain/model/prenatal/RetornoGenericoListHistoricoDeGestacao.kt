package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListHistoricoDeGestacao(

    val retornoMensagem: RetornoMensagem?,

    val retorno: List<HistoricoDeGestacao?>?

) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else HistoricoDeGestacao.CREATOR.createFromParcel(parcel)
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
        // A null list writes a single 0, an empty list writes 1 then 0, and [h, null] writes 1, 2,
        // 1, h's fields, then 0.
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retorno.size)
            for (gestacao in retorno) {
                if (gestacao == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    gestacao.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListHistoricoDeGestacao> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListHistoricoDeGestacao {
            return RetornoGenericoListHistoricoDeGestacao(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListHistoricoDeGestacao?> {
            return arrayOfNulls(size)
        }
    }

}
