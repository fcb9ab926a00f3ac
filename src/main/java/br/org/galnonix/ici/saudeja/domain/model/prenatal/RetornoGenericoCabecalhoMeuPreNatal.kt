/*
 * Carries an optional RetornoMensagem and an optional CabecalhoMeuPreNatal across an Android
 * Parcel, using one presence marker per field. writeToParcel writes 0 for null, or 1 followed by
 * the nested object's data, and the Parcel constructor used by CREATOR reads the same sequence
 * back.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoCabecalhoMeuPreNatal(
    val retornoMensagem: RetornoMensagem?,
    val retorno: CabecalhoMeuPreNatal?
) : Parcelable {
    /**
     * The message marker and its payload must be consumed before the header marker is read;
     * otherwise every later read is misaligned.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) CabecalhoMeuPreNatal.CREATOR.createFromParcel(parcel) else null
    ) {
    }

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
        // Example: a null message with a present header writes 0, 1, then the header data.
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retorno.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoCabecalhoMeuPreNatal> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoCabecalhoMeuPreNatal {
            return RetornoGenericoCabecalhoMeuPreNatal(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoCabecalhoMeuPreNatal?> {
            return arrayOfNulls(size)
        }
    }

}
