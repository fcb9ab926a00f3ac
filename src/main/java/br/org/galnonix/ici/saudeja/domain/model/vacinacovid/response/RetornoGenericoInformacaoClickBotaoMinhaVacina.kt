/*
 * Parcels a response with an optional message and an optional InformacaoClickBotaoMinhaVacina.
 * Each is written as a flag followed by the nested object's inline data, and both are read back in
 * the same order through the nested CREATORs.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.InformacaoClickBotaoMinhaVacina

data class RetornoGenericoInformacaoClickBotaoMinhaVacina(
    val retornoMensagem: RetornoMensagem?,
    val retorno: InformacaoClickBotaoMinhaVacina?
): Parcelable {

    /**
     * If both fields are null, only two 0 flags are written. If only retorno is set, the output is
     * 0, 1, then its data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem!!.writeToParcel(parcel, flags)
        }
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retorno!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoInformacaoClickBotaoMinhaVacina> {
        /**
         * The second flag is read only after RetornoMensagem finishes reading its own fields, so
         * any layout mismatch in that class shifts this read.
         */
        override fun createFromParcel(parcel: Parcel): RetornoGenericoInformacaoClickBotaoMinhaVacina {
            // Each nullable field is preceded by a presence flag (0 = null)
            return RetornoGenericoInformacaoClickBotaoMinhaVacina(
                if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) InformacaoClickBotaoMinhaVacina.CREATOR.createFromParcel(parcel) else null)
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<RetornoGenericoInformacaoClickBotaoMinhaVacina?> {
            return arrayOfNulls(size)
        }
    }
}
