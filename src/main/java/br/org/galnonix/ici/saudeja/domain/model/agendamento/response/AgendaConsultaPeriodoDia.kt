/*
 * Describes one part of a day: its period, the time slots listed in it and six optional flags, all
 * flattened to an Android Parcel and rebuilt by CREATOR. Each nullable value is written as a 0/1
 * presence marker, followed by the value when it is present. The reader must follow exactly the
 * same sequence.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

import android.os.Parcel
import android.os.Parcelable

data class AgendaConsultaPeriodoDia(
    val periodoDia: PeriodoDiaType? = null,
    val listaAgendaHorarioVo: List<AgendaConsultaHorario>? = null,
    val existe01: Boolean? = null,
    val existe02: Boolean? = null,
    val existe03: Boolean? = null,
    val existe04: Boolean? = null,
    val existe05: Boolean? = null,
    val existe06: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The period goes out as the name string of its constant, or as a null string when absent;
        // createFromParcel turns it back into a constant through PeriodoDiaType.valueOf.
        parcel.writeString(periodoDia?.name)
        if (listaAgendaHorarioVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaAgendaHorarioVo.size)
            for (item in listaAgendaHorarioVo) {
                item.writeToParcel(parcel, flags)
            }
        }
        // A nullable Boolean takes two ints: null writes just 0, false writes 1, 0 and true writes
        // 1, 1, so all three states survive the round trip.
        if (existe01 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (existe01) 1 else 0)
        }
        if (existe02 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (existe02) 1 else 0)
        }
        if (existe03 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (existe03) 1 else 0)
        }
        if (existe04 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (existe04) 1 else 0)
        }
        if (existe05 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (existe05) 1 else 0)
        }
        if (existe06 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (existe06) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AgendaConsultaPeriodoDia> {
        /**
         * Constructor arguments are evaluated left to right, which keeps these reads in step with
         * the writes. A list of size 0 comes back as an empty list, not as null.
         */
        override fun createFromParcel(parcel: Parcel): AgendaConsultaPeriodoDia = AgendaConsultaPeriodoDia(
            parcel.readString()?.let { PeriodoDiaType.valueOf(it) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { AgendaConsultaHorario.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AgendaConsultaPeriodoDia?> = arrayOfNulls(size)
    }
}
