/*
 * Parcelable wrapper for an optional RetornoMensagem plus a list of DuvidasFrequentesCadastro
 * items. The message uses an int presence flag, but the list never does because it is non-null; it
 * is written as a count followed by each item. createFromParcel mirrors that order and returns a
 * read-only copy of the list it fills.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListDuvidasFrequentesCadastro(
    val retornoMensagem: RetornoMensagem? = null,
    val retorno: List<DuvidasFrequentesCadastro> = listOf()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListDuvidasFrequentesCadastro> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListDuvidasFrequentesCadastro {
            return RetornoGenericoListDuvidasFrequentesCadastro(
                if (parcel.readInt() == 0) null else { RetornoMensagem.createFromParcel(parcel) },
                mutableListOf<DuvidasFrequentesCadastro>().let {
                    // The count drives the read loop, so a count of 0 yields an empty list;
                    // writing three items stores 3 and then three item payloads, and the loop
                    // reads back exactly three.
                    val num = parcel.readInt()
                    for (i in 0 until num) {
                        it.add(DuvidasFrequentesCadastro.createFromParcel(parcel))
                    }
                    it.toList()
                }
            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoListDuvidasFrequentesCadastro?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retornoMensagem.writeToParcel(out, flags)
        }
        out.writeInt(retorno.size)
        retorno.forEach {
            it.writeToParcel(out, flags)
        }
    }

}
