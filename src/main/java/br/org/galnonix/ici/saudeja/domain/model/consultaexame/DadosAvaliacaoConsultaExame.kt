/*
 * Carries the ids of a consultation or exam and of a user, plus a total, and round-trips them
 * through an Android Parcel as a long followed by two ints.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class DadosAvaliacaoConsultaExame(
    val idConsultaExame: Long,
    val idUsuario: Int,
    val total: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idConsultaExame)
        parcel.writeInt(idUsuario)
        parcel.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<DadosAvaliacaoConsultaExame> {
        /**
         * The long is read first with readLong; reading it as an int would misalign the two ints
         * after it.
         */
        override fun createFromParcel(parcel: Parcel): DadosAvaliacaoConsultaExame = DadosAvaliacaoConsultaExame(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<DadosAvaliacaoConsultaExame?> = arrayOfNulls(size)
    }
}
