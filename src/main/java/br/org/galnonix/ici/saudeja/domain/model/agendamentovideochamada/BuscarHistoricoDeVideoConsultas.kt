/*
 * Carries a title and an optional list of AtendimentoVideoChamada through a Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, title first and then the
 * list, because a Parcel is read back strictly in sequence.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada

import android.os.Parcel
import android.os.Parcelable

data class BuscarHistoricoDeVideoConsultas(
    val dsTitulo:String?,
    val atendimentos: List<AtendimentoVideoChamada>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt()==0) null else arrayListOf<AtendimentoVideoChamada>().apply{
            val count = parcel.readInt()
            for (i in 0 until count)
                add(AtendimentoVideoChamada.CREATOR.createFromParcel(parcel))
        }
    ) {


    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTitulo)
        if (atendimentos==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(atendimentos.size)
            atendimentos.forEach { item ->
                item.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuscarHistoricoDeVideoConsultas> {
        override fun createFromParcel(parcel: Parcel): BuscarHistoricoDeVideoConsultas {
            return BuscarHistoricoDeVideoConsultas(parcel)
        }

        override fun newArray(size: Int): Array<BuscarHistoricoDeVideoConsultas?> {
            return arrayOfNulls(size)
        }
    }
}
