/*
 * Carries an optional RetornoMensagem and a list of UnidadeDemandaEspontanea across an Android
 * Parcel. writeToParcel writes a 0/1 presence flag, then the message when present, then the list
 * size, then each item. The private Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so both sides must change together.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.UnidadeDemandaEspontanea

data class RetornoGenericoListUnidadeDemandaEspontanea(
    val retornoMensagem: RetornoMensagem?,
    val retorno: List<UnidadeDemandaEspontanea>
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the flag and message are read before the list
     * count; a flag of 0 yields null and reads no message bytes.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        // Read an integer that tells us how many items should be in the array.
        parcel.readInt().let { size ->
            ArrayList<UnidadeDemandaEspontanea>(size).apply {
                // A count of 3 reads three items back to back; a count of 0 yields an empty list.
                repeat(size) { add(UnidadeDemandaEspontanea.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (retornoMensagem == null) out.writeInt(0)
        else {
            out.writeInt(1)
            retornoMensagem.writeToParcel(out, flags)
        }
        // Write an integer to tell the parcel how many items we'll read out again.
        out.writeInt(retorno.size)
        retorno.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoListUnidadeDemandaEspontanea> =
            object : Parcelable.Creator<RetornoGenericoListUnidadeDemandaEspontanea> {
                override fun createFromParcel(parcel: Parcel) =
                    RetornoGenericoListUnidadeDemandaEspontanea(parcel)

                override fun newArray(size: Int) = arrayOfNulls<RetornoGenericoListUnidadeDemandaEspontanea?>(size)
            }
    }
}
