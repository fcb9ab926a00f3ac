/*
 * Wraps an optional RetornoMensagem and an optional RetornoAvaliacaoCoronavirus so the pair can
 * pass through an Android Parcel. writeToParcel puts an int flag before each member and hands the
 * body to that member's own writeToParcel. The Parcel constructor reads them back in the same
 * order through each type's CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoRetornoAvaliacaoCoronavirus(val retornoMensagem: RetornoMensagem?, val retorno: RetornoAvaliacaoCoronavirus?) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) RetornoAvaliacaoCoronavirus.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * The order here must match the Parcel constructor: the message flag and body come first, then
     * retorno. Swapping them would make each CREATOR read the other type's bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        if (retorno == null)  {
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
     * Android finds this through the static CREATOR field. newArray returns an all-null array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RetornoGenericoRetornoAvaliacaoCoronavirus> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoRetornoAvaliacaoCoronavirus {
            return RetornoGenericoRetornoAvaliacaoCoronavirus(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoRetornoAvaliacaoCoronavirus?> {
            return arrayOfNulls(size)
        }
    }
}
