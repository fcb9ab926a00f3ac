/*
 * Parcels a boolean result together with an optional RetornoMensagem. The message comes first,
 * behind a presence int, and the boolean comes last as 1 or 0.
 */
package br.org.galnonix.ici.saudeja.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class RetornoGenericoBoolean(
    val retornoMensagem: RetornoMensagem?,
    val retorno: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoBoolean> = object : Parcelable.Creator<RetornoGenericoBoolean> {
            // The presence int decides whether RetornoMensagem's creator consumes its fields
            // before the final int is read as the boolean.
            override fun createFromParcel(source: Parcel) = RetornoGenericoBoolean(
                if (source.readInt() == 0) {
                    null
                } else {
                    RetornoMensagem.CREATOR.createFromParcel(source)
                },
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<RetornoGenericoBoolean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (retornoMensagem) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                retornoMensagem.writeToParcel(dest, flags)
            }
        }
        // Any nonzero int reads back as true.
        dest.writeInt(if (retorno) 1 else 0)
    }
}
