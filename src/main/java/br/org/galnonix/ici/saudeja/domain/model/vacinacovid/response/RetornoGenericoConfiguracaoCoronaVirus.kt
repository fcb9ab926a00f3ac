/*
 * Parcels an optional message and an optional configuration, each as a presence flag followed by
 * the nested object's own parcel data. Reading relies on the RetornoMensagem and
 * ConfiguracaoCoronaVirus CREATORs consuming exactly what their writeToParcel produced. Otherwise
 * the second flag is read from the wrong position.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.ConfiguracaoCoronaVirus

data class RetornoGenericoConfiguracaoCoronaVirus(
    val retornoMensagem: RetornoMensagem?,
    val retorno: ConfiguracaoCoronaVirus?
): Parcelable {

    /**
     * The message block comes before the configuration block. Swapping them here without also
     * swapping the reads in createFromParcel corrupts both fields.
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
        // Returning 0 declares that the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoConfiguracaoCoronaVirus> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoConfiguracaoCoronaVirus {
            // Each nullable field is preceded by a presence flag (0 = null)
            return RetornoGenericoConfiguracaoCoronaVirus(
                if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ConfiguracaoCoronaVirus.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<RetornoGenericoConfiguracaoCoronaVirus?> {
            return arrayOfNulls(size)
        }
    }
}
