/*
 * Carries one user queue-time entry as four strings, made Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, because a Parcel is read back by
 * position.
 */
package br.org.galnonix.ici.saudeja.domain.model.tempofila

import android.os.Parcel
import android.os.Parcelable

data class TempoFilaUsuario(
    val dsEspecialidadeExame: String,
    val nrPosicao: String,
    val dsTempoMedio: String,
    val dtCadastro: String

) : Parcelable {

    /**
     * Writes the four strings in constructor order. TemposFilaUsuario calls this directly for each
     * list item, so this layout must stay in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsEspecialidadeExame)
        parcel.writeString(nrPosicao)
        parcel.writeString(dsTempoMedio)
        parcel.writeString(dtCadastro)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TempoFilaUsuario> {
        override fun createFromParcel(parcel: Parcel): TempoFilaUsuario {
            // Reads the strings in the same order as they were written. The !! on each read makes
            // a null string throw.
            return TempoFilaUsuario(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TempoFilaUsuario?> {
            return arrayOfNulls(size)
        }
    }
}
