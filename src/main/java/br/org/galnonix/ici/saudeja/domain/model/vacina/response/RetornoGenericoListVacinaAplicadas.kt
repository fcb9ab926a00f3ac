/*
 * Carries an optional RetornoMensagem and an optional list of VacinaAplicadas through an Android
 * Parcel, each behind a presence flag. The elements are written inline and rebuilt in write order
 * by VacinaAplicadas.CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacina.response

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListVacinaAplicadas (
    val retornoMensagem: RetornoMensagem?,
    val retorno: List<VacinaAplicadas>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { VacinaAplicadas.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The message is written inline without a class name, so the constructor must read it
            // with RetornoMensagem.CREATOR at this same position.
            retornoMensagem.writeToParcel(parcel, flags)
        }
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retorno.size)
            for (aplicadas in retorno) {
                aplicadas.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListVacinaAplicadas> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListVacinaAplicadas {
            return RetornoGenericoListVacinaAplicadas(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListVacinaAplicadas?> {
            return arrayOfNulls(size)
        }
    }
}
