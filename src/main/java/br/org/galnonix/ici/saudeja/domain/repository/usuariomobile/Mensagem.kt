/*
 * Wraps a single text message so it can be passed through an Android Parcel via CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.repository.usuariomobile

import android.os.Parcel
import android.os.Parcelable

data class Mensagem(
    val mensagem: String
) : Parcelable {
    /**
     * The !! throws if the string read back is null; writeToParcel only ever writes the non-null
     * mensagem.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mensagem)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mensagem> =
            object : Parcelable.Creator<Mensagem> {
                override fun createFromParcel(parcel: Parcel) =
                    Mensagem(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Mensagem?>(size)
            }
    }
}
