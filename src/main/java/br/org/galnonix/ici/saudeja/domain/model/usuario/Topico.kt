/*
 * Holds two string lists, one for topics to register and one for topics to delete, and parcels
 * them in that fixed order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class Topico(
        val listaTopicoCadastro: List<String>,
        val listaTopicoApagar: List<String>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(listaTopicoCadastro)
        out.writeStringList(listaTopicoApagar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topico> = object : Parcelable.Creator<Topico> {
            override fun createFromParcel(parcel: Parcel): Topico {
                return Topico(
                        parcel.createStringArrayList()!!,
                        parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<Topico?> {
                return arrayOfNulls(size)
            }
        }
    }
}
