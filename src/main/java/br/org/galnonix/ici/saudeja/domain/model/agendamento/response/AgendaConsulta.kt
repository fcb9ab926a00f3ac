/*
 * A Parcelable holding two strings and a nested list of AgendaConsultaMes, written in declaration
 * order and read back in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

import android.os.Parcel
import android.os.Parcelable

data class AgendaConsulta(
    val dsUnidade: String? = null,
    val dsHorarioIndisponivel: String? = null,
    val listaAgendaConsultaMes: List<AgendaConsultaMes>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsUnidade)
        parcel.writeString(dsHorarioIndisponivel)
        if (listaAgendaConsultaMes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list goes as flag 1, then its size, then each item's own fields inline with no
            // class name, so the reader must call AgendaConsultaMes.CREATOR directly. An empty
            // list writes 1 then 0 and reads back as empty, not null.
            parcel.writeInt(listaAgendaConsultaMes.size)
            for (item in listaAgendaConsultaMes) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AgendaConsulta> {
        override fun createFromParcel(parcel: Parcel): AgendaConsulta = AgendaConsulta(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { AgendaConsultaMes.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<AgendaConsulta?> = arrayOfNulls(size)
    }
}
