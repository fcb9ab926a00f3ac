package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoRetornoSalvarHistoricoContracao(

    val retornoMensagem: RetornoMensagem?,

    val retorno: RetornoSalvarHistoricoContracao?

) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) RetornoSalvarHistoricoContracao.CREATOR.createFromParcel(parcel) else null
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
            retorno.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoRetornoSalvarHistoricoContracao> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoRetornoSalvarHistoricoContracao {
            return RetornoGenericoRetornoSalvarHistoricoContracao(parcel)
        }

        /**
         * The returned array holds only nulls; the caller fills the slots.
         */
        override fun newArray(size: Int): Array<RetornoGenericoRetornoSalvarHistoricoContracao?> {
            return arrayOfNulls(size)
        }
    }

}
