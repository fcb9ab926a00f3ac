/*
 * Tells whether the user has new messages and how many, as two optional values. They cross a
 * Parcel with an int presence marker ahead of each one.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable

data class RetUsuarioTemMensagensNaoLidas(
    val usuarioTemNovasMensagens: Boolean? = null,
    val qtdeMensagens: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (usuarioTemNovasMensagens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (usuarioTemNovasMensagens) 1 else 0)
        }
        // qtdeMensagens = 0 is written as 1, 0. A null count is written as 0 alone, so zero and
        // unknown stay distinct after reading.
        if (qtdeMensagens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qtdeMensagens)
        }
    }

    companion object CREATOR : Parcelable.Creator<RetUsuarioTemMensagensNaoLidas> {
        override fun createFromParcel(parcel: Parcel): RetUsuarioTemMensagensNaoLidas = RetUsuarioTemMensagensNaoLidas(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<RetUsuarioTemMensagensNaoLidas?> = arrayOfNulls(size)
    }
}
