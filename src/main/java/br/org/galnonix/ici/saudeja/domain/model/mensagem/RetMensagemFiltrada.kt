/*
 * Holds a filtered message result: delete-confirmation title and text plus an optional list of
 * Mensagem. The list is written inline as a marker, a count and each item's own fields.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable

data class RetMensagemFiltrada(
    val dsTituloExcluir: String? = null,
    val dsMensagemExcluir: String? = null,
    val listaMensagens: List<Mensagem>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTituloExcluir)
        parcel.writeString(dsMensagemExcluir)
        // With two messages, this writes 1, 2, then both Mensagem layouts. An empty list writes 1,
        // 0 and reads back as an empty list, not null. The reader's List(size) calls
        // Mensagem.CREATOR once per item, in order.
        if (listaMensagens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaMensagens.size)
            for (item in listaMensagens) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RetMensagemFiltrada> {
        override fun createFromParcel(parcel: Parcel): RetMensagemFiltrada = RetMensagemFiltrada(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Mensagem.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<RetMensagemFiltrada?> = arrayOfNulls(size)
    }
}
