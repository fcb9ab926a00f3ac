/*
 * Wraps an optional RetornoMensagem and a non-null list of AtendimentoVideoChamada for a Parcel.
 * The constructor reads back exactly what writeToParcel wrote, message block first and then the
 * list.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListAtendimentoVideoChamada constructor(
    val retornoMensagem: RetornoMensagem?,
    val retorno:List<AtendimentoVideoChamada>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
            arrayListOf<AtendimentoVideoChamada>().apply {
                // The count is read once, when the range is built and before any item is read, so
                // the loop reads that many items; a count of 0 yields an empty list.
                for (i in 0 until parcel.readInt()) {
                    add(AtendimentoVideoChamada.CREATOR.createFromParcel(parcel))
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        // Unlike the nullable lists in the other classes, no presence flag precedes the size,
        // since retorno cannot be null.
        parcel.writeInt(retorno.size)
        retorno.forEach { atendimentoVideoChamada ->
            atendimentoVideoChamada.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListAtendimentoVideoChamada> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListAtendimentoVideoChamada {
            return RetornoGenericoListAtendimentoVideoChamada(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListAtendimentoVideoChamada?> {
            return arrayOfNulls(size)
        }
    }
}
