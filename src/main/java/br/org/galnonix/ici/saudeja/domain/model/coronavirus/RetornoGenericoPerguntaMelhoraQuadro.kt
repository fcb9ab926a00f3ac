/*
 * Packages a service result with an optional message object and an optional PerguntaMelhoraQuadro
 * for transfer inside an Android Parcel. Each field is written as a 0 or 1 presence flag plus the
 * nested object's data when it exists, and the Parcel constructor reads them back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoPerguntaMelhoraQuadro(val retornoMensagem: RetornoMensagem?,
                                                val retorno: PerguntaMelhoraQuadro?) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                RetornoMensagem.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                PerguntaMelhoraQuadro.CREATOR.createFromParcel(parcel)
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        // Both fields must keep this order, since reading uses the position in the parcel, not
        // names.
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
     * CREATOR is the name Android requires for reconstructing this Parcelable and arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<RetornoGenericoPerguntaMelhoraQuadro> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoPerguntaMelhoraQuadro {
            return RetornoGenericoPerguntaMelhoraQuadro(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoPerguntaMelhoraQuadro?> {
            return arrayOfNulls(size)
        }
    }
}
