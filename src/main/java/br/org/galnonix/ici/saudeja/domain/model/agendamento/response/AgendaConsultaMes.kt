/*
 * Holds a month label with its list of days and round-trips them through an Android Parcel, with
 * the reader taking values back in the order writeToParcel put them.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

import android.os.Parcel
import android.os.Parcelable

data class AgendaConsultaMes(
    val nmMes: String? = null,
    val listaAgendaConsultaDiaVo: List<AgendaConsultaDia>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nmMes)
        // A 0 marks a null list; otherwise the writer puts 1, the size, then each day's fields
        // with no per-item marker, because this list's element type admits no nulls.
        if (listaAgendaConsultaDiaVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaAgendaConsultaDiaVo.size)
            for (item in listaAgendaConsultaDiaVo) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AgendaConsultaMes> {
        override fun createFromParcel(parcel: Parcel): AgendaConsultaMes = AgendaConsultaMes(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { AgendaConsultaDia.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<AgendaConsultaMes?> = arrayOfNulls(size)
    }
}
