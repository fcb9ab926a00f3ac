/*
 * A Parcelable record written field by field in declaration order. Each nullable number goes as an
 * int flag: 0 for null, or 1 followed by the value. Strings go straight through writeString.
 * createFromParcel reads back in the same order, so both sides must change together.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento

import android.os.Parcel
import android.os.Parcelable

data class Contrato(
    val cdContrato: Int? = null,
    val nmFantasia: String? = null,
    val dsEnderecoUMS: String? = null,
    val nrLongitude: Double? = null,
    val nrLatitude: Double? = null,
    val dsHorarioAtendimento: String? = null,
    val dsEspecialidade: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdContrato == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdContrato)
        }
        parcel.writeString(nmFantasia)
        parcel.writeString(dsEnderecoUMS)
        if (nrLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(nrLongitude)
        }
        if (nrLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(nrLatitude)
        }
        parcel.writeString(dsHorarioAtendimento)
        parcel.writeString(dsEspecialidade)
    }

    companion object CREATOR : Parcelable.Creator<Contrato> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in step with the
         * writes. For example, a null cdContrato wrote only 0, so the reader takes 0, yields null
         * and reads nmFantasia next.
         */
        override fun createFromParcel(parcel: Parcel): Contrato = Contrato(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Contrato?> = arrayOfNulls(size)
    }
}
