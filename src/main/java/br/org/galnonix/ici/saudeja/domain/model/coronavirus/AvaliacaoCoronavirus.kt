/*
 * Holds two nullable Ints and a nullable string, and flattens them to an Android Parcel in a fixed
 * order. Each Int is preceded by a presence flag, and the string is written last. CREATOR reads
 * the same layout back.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class AvaliacaoCoronavirus(
    val cdUsuario: Int? = null,
    val nrDDDTelefoneContato: Int? = null,
    val nrTelefoneContato: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvaliacaoCoronavirus> =
            object : Parcelable.Creator<AvaliacaoCoronavirus> {
                override fun createFromParcel(source: Parcel): AvaliacaoCoronavirus =
                    AvaliacaoCoronavirus(
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<AvaliacaoCoronavirus?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        with(cdUsuario) {
            when {
                // Writing only 0 for null matches the reader, which skips the value read when the
                // flag is 0.
                this == null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(this)
                }
            }
        }

        with(nrDDDTelefoneContato) {
            when {
                this == null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(this)
                }
            }
        }

        // The string stays last to match the third argument of createFromParcel. Moving it would
        // break the layout both sides depend on.
        writeString(nrTelefoneContato)
    }
}
