/*
 * Parcels a nullable string result with an optional RetornoMensagem: a presence int, then the
 * message fields when present, then the string.
 */
package br.org.galnonix.ici.saudeja.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class RetornoGenericoString(
    val retornoMensagem: RetornoMensagem?,
    val retorno: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoString> = object : Parcelable.Creator<RetornoGenericoString> {
            // A marker of 0 skips straight to the string; otherwise the nested message's three
            // strings and layer data are read first.
            override fun createFromParcel(source: Parcel) = RetornoGenericoString(
                if (source.readInt() == 0) {
                    null
                } else {
                    RetornoMensagem.CREATOR.createFromParcel(source)
                },
                source.readString()
            )

            override fun newArray(size: Int): Array<RetornoGenericoString?> = arrayOfNulls(size)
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
        // writeString accepts null, so a null result needs no marker of its own.
        dest.writeString(retorno)
    }
}
