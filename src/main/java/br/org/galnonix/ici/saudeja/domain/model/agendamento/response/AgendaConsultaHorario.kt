/*
 * Holds one time-slot label with its list of confirmation entries, and flattens both to an Android
 * Parcel and back. A Parcel carries no field names, so writeToParcel and CREATOR must handle the
 * fields in the same order. A reader that falls out of step misreads every value after that point.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

import android.os.Parcel
import android.os.Parcelable

data class AgendaConsultaHorario(
    val dsHorario: String? = null,
    val listaAgendaConsultaConfirmacao: List<AgendaConsultaConfirmacao?>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsHorario)
        if (listaAgendaConsultaConfirmacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaAgendaConsultaConfirmacao.size)
            for (item in listaAgendaConsultaConfirmacao) {
                // Elements may be null, so each one gets its own 0/1 marker; for example [null, x]
                // writes 1, 2, 0, 1 and then x's own fields.
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AgendaConsultaHorario> {
        override fun createFromParcel(parcel: Parcel): AgendaConsultaHorario = AgendaConsultaHorario(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { if (parcel.readInt() == 0) null else AgendaConsultaConfirmacao.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<AgendaConsultaHorario?> = arrayOfNulls(size)
    }
}
