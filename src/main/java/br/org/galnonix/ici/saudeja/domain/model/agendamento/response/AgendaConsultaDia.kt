/*
 * A Parcelable holding a nullable Long, two strings and a nullable list of
 * AgendaConsultaPeriodoDia, written and read in declaration order.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

import android.os.Parcel
import android.os.Parcelable

data class AgendaConsultaDia(
    val nrDia: Long? = null,
    val nmDiaSemana: String? = null,
    val dsDia: String? = null,
    val listaAgendaConsultaPeriodoDia: List<AgendaConsultaPeriodoDia>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nrDia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nrDia)
        }
        parcel.writeString(nmDiaSemana)
        parcel.writeString(dsDia)
        if (listaAgendaConsultaPeriodoDia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size comes first, then each item's fields inline with no class name; the reader
            // relies on this to rebuild items through AgendaConsultaPeriodoDia.CREATOR.
            parcel.writeInt(listaAgendaConsultaPeriodoDia.size)
            for (item in listaAgendaConsultaPeriodoDia) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AgendaConsultaDia> {
        override fun createFromParcel(parcel: Parcel): AgendaConsultaDia = AgendaConsultaDia(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { AgendaConsultaPeriodoDia.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<AgendaConsultaDia?> = arrayOfNulls(size)
    }
}
