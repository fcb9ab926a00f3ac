/*
 * Carries a nullable string, a nullable Int and a nullable Boolean across an Android Parcel. Each
 * nullable primitive is written as a presence flag and then its value. CREATOR reads that flag
 * before it decides whether to read a value.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class AtendimentoVirtual(
    val dtAtendimento: String? = null,
    val nrAtendimento: Int? = null,
    val habilitarDownload: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtendimentoVirtual> =
            object : Parcelable.Creator<AtendimentoVirtual> {
                override fun createFromParcel(source: Parcel): AtendimentoVirtual = AtendimentoVirtual(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0
                )
                override fun newArray(size: Int): Array<AtendimentoVirtual?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the string, then the Int pair, then the Boolean pair, and
     * createFromParcel reads them in exactly that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(dtAtendimento)
        with(nrAtendimento) {
            when {
                this == null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(this)
                }
            }
        }
        with(habilitarDownload) {
            when {
                this == null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                }
            }
        }
    }
}
