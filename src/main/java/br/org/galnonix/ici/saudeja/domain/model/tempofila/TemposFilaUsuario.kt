/*
 * Wraps a list of TempoFilaUsuario entries together with a card title and information text, so the
 * whole set can travel in one Parcel. writeToParcel writes a count, then each entry through that
 * entry's own writeToParcel, then the two strings. createFromParcel reads them back in exactly
 * that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.tempofila

import android.os.Parcel
import android.os.Parcelable

data class TemposFilaUsuario (
    val retorno: List<TempoFilaUsuario>,
    val dsTituloCard: String,
    val dsInformacaoCard: String
)
    :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many entries to read before the two strings.
        // For an empty list, only 0 is written ahead of the strings.
        parcel.writeInt(retorno.size)
        retorno.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(dsTituloCard)
        parcel.writeString(dsInformacaoCard)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemposFilaUsuario> {
        override fun createFromParcel(parcel: Parcel): TemposFilaUsuario {
            // Item count followed by each item, as written in writeToParcel
            val size = parcel.readInt()
            // The list is preallocated from the count. For example, a size of 3 reads three
            // entries, then the title and the information string.
            val retorno = ArrayList<TempoFilaUsuario>(size)
            repeat(size) {
                retorno.add(TempoFilaUsuario.CREATOR.createFromParcel(parcel))
            }
            return TemposFilaUsuario(
                retorno,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TemposFilaUsuario?> {
            return arrayOfNulls(size)
        }
    }
}
