/*
 * Holds one waiting-queue entry as four optional strings. All four are written with writeString
 * and read back in the same order, and the Parcel itself preserves nulls.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class FilaEspera(
    val dsEspecialidadeExame: String? = null,
    val nrPosicao: String? = null,
    val dsTempoMedio: String? = null,
    val dtCadastro: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nrPosicao and dsTempoMedio are strings, so the position and the average time travel as
        // text with no numeric check.
        parcel.writeString(dsEspecialidadeExame)
        parcel.writeString(nrPosicao)
        parcel.writeString(dsTempoMedio)
        parcel.writeString(dtCadastro)
    }

    companion object CREATOR : Parcelable.Creator<FilaEspera> {
        override fun createFromParcel(parcel: Parcel): FilaEspera = FilaEspera(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FilaEspera?> = arrayOfNulls(size)
    }
}
