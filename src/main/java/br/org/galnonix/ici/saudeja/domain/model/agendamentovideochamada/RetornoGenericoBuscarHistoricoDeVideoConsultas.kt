/*
 * Wraps an optional RetornoMensagem and a required BuscarHistoricoDeVideoConsultas for passing
 * through a Parcel. Each part is handed to its own CREATOR and writeToParcel in a fixed order:
 * message first, then retorno.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoBuscarHistoricoDeVideoConsultas(
    val retornoMensagem: RetornoMensagem?,
    val retorno: BuscarHistoricoDeVideoConsultas
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        BuscarHistoricoDeVideoConsultas.CREATOR.createFromParcel(parcel)
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag stands for a null message; a 1 is followed by the message's own fields.
        if (retornoMensagem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        // retorno is non-null, so it is written with no presence flag, and the constructor always
        // reads it straight after the message block.
        retorno.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoBuscarHistoricoDeVideoConsultas> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoBuscarHistoricoDeVideoConsultas {
            return RetornoGenericoBuscarHistoricoDeVideoConsultas(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoBuscarHistoricoDeVideoConsultas?> {
            return arrayOfNulls(size)
        }
    }
}
