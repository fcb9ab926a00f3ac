package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListImagemGestante(

    val retornoMensagem: RetornoMensagem?,

    val retorno: List<ImagemGestante>?

) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Elements carry no presence flag, matching the write loop. This works because the
            // element type is non-nullable.
            ImagemGestante.CREATOR.createFromParcel(parcel)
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
            // For example, [x, y] writes 1, 2, x's fields, then y's fields, with no per-element 0
            // or 1.
            parcel.writeInt(retorno.size)
            for (gestante in retorno) {
                gestante.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListImagemGestante> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListImagemGestante {
            return RetornoGenericoListImagemGestante(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListImagemGestante?> {
            return arrayOfNulls(size)
        }
    }

}
