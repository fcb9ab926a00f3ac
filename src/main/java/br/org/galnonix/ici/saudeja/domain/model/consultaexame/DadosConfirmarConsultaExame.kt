package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class DadosConfirmarConsultaExame(
    val cdCompromisso: Long? = null,
    val cdUsuario: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdCompromisso == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdCompromisso)
        }
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
    }

    companion object CREATOR : Parcelable.Creator<DadosConfirmarConsultaExame> {
        override fun createFromParcel(parcel: Parcel): DadosConfirmarConsultaExame = DadosConfirmarConsultaExame(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<DadosConfirmarConsultaExame?> = arrayOfNulls(size)
    }
}
