/*
 * Holds a response made of an optional RetornoMensagem and an optional list of UnidadeUrgencia,
 * and copies it to and from an Android Parcel. writeToParcel writes a 0/1 presence flag before
 * each field, and for the list it also writes the size and then each element. createFromParcel
 * must read the same values in the same order, and it hands each element to
 * UnidadeUrgencia.CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.urgencia.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListUnidadeUrgencia (
    val retornoMensagem : RetornoMensagem? = null,
    val retorno : List<UnidadeUrgencia>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListUnidadeUrgencia> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListUnidadeUrgencia {
            val retornoMensagem =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.let { RetornoMensagem.CREATOR.createFromParcel(it) }
                }
            // A 0 flag restores null rather than an empty list, so a null list and an empty list
            // stay distinct after the round trip.
            val retorno = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val listafetch = ArrayList<UnidadeUrgencia>(size)
                for (i in 0 until size) {
                    listafetch.add(parcel.let { UnidadeUrgencia.CREATOR.createFromParcel(it) })
                }
                listafetch
            }

            return RetornoGenericoListUnidadeUrgencia(retornoMensagem,retorno)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListUnidadeUrgencia?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many elements to read. For example, a list of 3
            // writes 1, then 3, then the three units.
            parcel.writeInt(retorno.size)
            for (unidadeUrgencia in retorno) {
                unidadeUrgencia.writeToParcel(parcel, flags)
            }
        }
    }
}
