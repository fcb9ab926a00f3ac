/*
 * Wraps an optional RetornoMensagem and an optional list of Vacina for an Android Parcel. Nested
 * objects are written inline with their own writeToParcel and read back through their CREATOR, so
 * no class name is stored and both sides must match types and field order.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacina.response

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListVacina (
    val retornoMensagem: RetornoMensagem?,
    val retorno: MutableList<Vacina>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Vacina.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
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
            // The count lets the reader build exactly that many Vacina. Two items give 1, 2 and
            // then two records; an empty list gives 1, 0, which stays distinct from null.
            parcel.writeInt(retorno.size)
            for (vacina in retorno) {
                vacina.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListVacina> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListVacina {
            return RetornoGenericoListVacina(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListVacina?> {
            return arrayOfNulls(size)
        }
    }

}
