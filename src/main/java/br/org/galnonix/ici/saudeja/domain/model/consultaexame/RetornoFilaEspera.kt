/*
 * Carries a card title, a card text and the list of waiting-queue entries. They move through an
 * Android Parcel with the strings written first and the list last.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class RetornoFilaEspera(
    val dsTituloCard: String? = null,
    val dsInformacaoCard: String? = null,
    val retorno: List<FilaEspera>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTituloCard)
        parcel.writeString(dsInformacaoCard)
        // List layout: 0 for null, else 1, the count, and each FilaEspera's four strings in turn.
        // Two entries write 1, 2 and then eight strings.
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retorno.size)
            for (item in retorno) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RetornoFilaEspera> {
        override fun createFromParcel(parcel: Parcel): RetornoFilaEspera = RetornoFilaEspera(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { FilaEspera.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<RetornoFilaEspera?> = arrayOfNulls(size)
    }
}
