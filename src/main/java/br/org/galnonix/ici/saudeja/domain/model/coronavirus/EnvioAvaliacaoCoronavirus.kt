/*
 * Bundles an optional evaluation and an optional list of answers into one Parcelable. Each
 * nullable part is written as a 0/1 presence int followed, only when 1, by that part's data, and
 * the list also writes its size before its elements. The Parcel constructor reads exactly that
 * sequence and lets each element type's CREATOR read its own fields, so writer and reader must
 * stay aligned.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class EnvioAvaliacaoCoronavirus(val avaliacaoCoronavirus: AvaliacaoCoronavirus? = null,
                                val listaRespostaCoronavirus: List<RespostaCoronavirus>? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else AvaliacaoCoronavirus.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                val respostas = ArrayList<RespostaCoronavirus>(size)
                for (i in 0 until size) {
                    respostas.add(RespostaCoronavirus.CREATOR.createFromParcel(parcel))
                }
                respostas
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (avaliacaoCoronavirus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline with no marker of its own, so the reader
            // must call that type's createFromParcel at this same position.
            avaliacaoCoronavirus.writeToParcel(parcel, flags)
        }
        if (listaRespostaCoronavirus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaRespostaCoronavirus.size)
            listaRespostaCoronavirus.forEach { resposta ->
                resposta.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnvioAvaliacaoCoronavirus> {
        override fun createFromParcel(parcel: Parcel): EnvioAvaliacaoCoronavirus {
            return EnvioAvaliacaoCoronavirus(parcel)
        }

        override fun newArray(size: Int): Array<EnvioAvaliacaoCoronavirus?> {
            return arrayOfNulls(size)
        }
    }


}
