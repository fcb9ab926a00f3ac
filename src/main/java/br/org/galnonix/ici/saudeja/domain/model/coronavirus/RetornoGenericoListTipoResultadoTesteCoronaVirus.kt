/*
 * Carries a service result made of an optional message object, an optional list of
 * TipoResultadoTesteCoronaVirus items and four optional strings, and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order, so any change to
 * one side must be mirrored on the other.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListTipoResultadoTesteCoronaVirus(val retornoMensagem: RetornoMensagem?,
                                      val retorno: MutableList<TipoResultadoTesteCoronaVirus>?,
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
                // An empty list was written as flag 1 and size 0, so it comes back as an empty
                // ArrayList, not as null.
                val size = parcel.readInt()
                ArrayList<TipoResultadoTesteCoronaVirus>(size).apply {
                    for (i in 0 until size) {
                        add(TipoResultadoTesteCoronaVirus.CREATOR.createFromParcel(parcel))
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
        // The flag is needed because the nested writer is only called on a non-null object, and
        // the reader must know whether to consume its data.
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
            // Example: a list of two items is written as 1, 2, item, item, and the reader uses the
            // 2 to know how many items to consume.
            parcel.writeInt(retorno.size)
            for (item in retorno) {
                item.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null, so the four strings need no presence flag.
        parcel.writeString(dsTitulo)
        parcel.writeString(dsMensagem)
        parcel.writeString(dsStackTrace)
        parcel.writeString(idCamada)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which this companion name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<RetornoGenericoListTipoResultadoTesteCoronaVirus> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListTipoResultadoTesteCoronaVirus {
            return RetornoGenericoListTipoResultadoTesteCoronaVirus(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListTipoResultadoTesteCoronaVirus?> {
            return arrayOfNulls(size)
        }
    }
}
