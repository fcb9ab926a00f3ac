/*
 * Wraps a service result holding an optional message object, an optional list of
 * TipoTesteCoronaVirus entries and four optional strings so it can travel inside an Android
 * Parcel. Writing and reading are symmetric: writeToParcel emits presence flags, a list count, the
 * nested items and then the strings, and the Parcel constructor consumes them in that same
 * sequence. Reordering a field on only one side shifts every later value.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListTipoTesteCoronaVirus(val retornoMensagem: RetornoMensagem?,
                                                   val retorno: MutableList<TipoTesteCoronaVirus>?,
                                                   val dsTitulo: String?,
                                                   val dsMensagem: String?,
                                                   val dsStackTrace: String?,
                                                   val idCamada: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                RetornoMensagem.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // The count written before the items tells the loop how many entries to read; a
                // count of 0 gives an empty list, not null.
                val size = parcel.readInt()
                ArrayList<TipoTesteCoronaVirus>(size).apply {
                    for (i in 0 until size) {
                        add(TipoTesteCoronaVirus.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence is encoded as 0 or 1 before each nested object, since the nested writer is
        // called only when the object exists.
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
            // Example: three entries produce 1, 3 and then three item blocks in list order.
            parcel.writeInt(retorno.size)
            for (item in retorno) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Strings go through writeString, which handles null itself, so they carry no flag.
        parcel.writeString(dsTitulo)
        parcel.writeString(dsMensagem)
        parcel.writeString(dsStackTrace)
        parcel.writeString(idCamada)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR companion is the entry point Android uses to rebuild instances and arrays of
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<RetornoGenericoListTipoTesteCoronaVirus> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListTipoTesteCoronaVirus {
            return RetornoGenericoListTipoTesteCoronaVirus(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListTipoTesteCoronaVirus?> {
            return arrayOfNulls(size)
        }
    }
}
