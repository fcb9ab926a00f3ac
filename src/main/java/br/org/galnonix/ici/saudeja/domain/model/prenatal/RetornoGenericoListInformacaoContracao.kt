package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListInformacaoContracao(

    val retornoMensagem: RetornoMensagem?,

    val retorno: List<InformacaoContracao>?

) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each record is read straight after the previous one, since the writer puts no flag
            // between records.
            InformacaoContracao.CREATOR.createFromParcel(parcel)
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
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0, so the reader builds an empty list rather than null.
            // A null list writes only 0.
            parcel.writeInt(retorno.size)
            for (contracao in retorno) {
                contracao.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListInformacaoContracao> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListInformacaoContracao {
            return RetornoGenericoListInformacaoContracao(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListInformacaoContracao?> {
            return arrayOfNulls(size)
        }
    }

}
