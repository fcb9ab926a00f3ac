/*
 * Holds a title and an optional list of possibly null history items, parcelled as the title, a
 * list presence flag, the size, then a presence flag and the item's own data for each element; the
 * private constructor reads the same sequence to rebuild the list.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class HistoricoDeGestacao(
    val dsTituloHistorico: String? = null,
    val listaItemHistoricoGestacao: List<ItemHistoricoDeGestacao?>? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        dsTituloHistorico = parcel.readString(),
        listaItemHistoricoGestacao = if (parcel.readInt() == 0) null
        else ArrayList<ItemHistoricoDeGestacao?>().apply {
            repeat(parcel.readInt()) {
                // Reading depends on ItemHistoricoDeGestacao.CREATOR consuming exactly what that
                // item's writeToParcel wrote, otherwise every later element would be read from the
                // wrong position.
                add(if (parcel.readInt() == 0) null
                else ItemHistoricoDeGestacao.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTituloHistorico)
        // A list [a, null] writes 1, 2, 1, a's data, 0; an empty list writes 1, 0; a null list
        // writes only 0.
        if (listaItemHistoricoGestacao == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(listaItemHistoricoGestacao.size)
            listaItemHistoricoGestacao.forEach {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HistoricoDeGestacao> {
        override fun createFromParcel(parcel: Parcel) = HistoricoDeGestacao(parcel)
        override fun newArray(size: Int): Array<HistoricoDeGestacao?> = arrayOfNulls(size)
    }
}
