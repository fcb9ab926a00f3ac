/*
 * Carries the commitment and user codes used to confirm a consultation or exam. They are written
 * to an Android Parcel as a long followed by an int and read back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class DadosConfirmarConsultaExame(
    val cdCompromisso: Long,
    val cdUsuario: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cdCompromisso)
        parcel.writeInt(cdUsuario)
    }

    companion object CREATOR : Parcelable.Creator<DadosConfirmarConsultaExame> {
        override fun createFromParcel(parcel: Parcel): DadosConfirmarConsultaExame = DadosConfirmarConsultaExame(
            parcel.readLong(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<DadosConfirmarConsultaExame?> = arrayOfNulls(size)
    }
}
