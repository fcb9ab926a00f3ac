package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class ConsultaVirtual(
    val nrTempoBuscarConsultaVirtual: Int? = null,
    val agendamentoVirtualVo: AgendamentoVirtual? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nrTempoBuscarConsultaVirtual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nrTempoBuscarConsultaVirtual)
        }
        if (agendamentoVirtualVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            agendamentoVirtualVo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConsultaVirtual> {
        override fun createFromParcel(parcel: Parcel): ConsultaVirtual = ConsultaVirtual(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else AgendamentoVirtual.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ConsultaVirtual?> = arrayOfNulls(size)
    }
}
