/*
 * Holds one completed consultation or exam, including an optional rating id, and round-trips it
 * through an Android Parcel in declaration order.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class ConsultaExameRealizado(
    val id: Long,
    val idUsuario: Int,
    val nomeUsuario: String? = null,
    val nomeFantasia: String? = null,
    val especialidade: String? = null,
    val idAvaliacao: Int? = null,
    val dataRealizacao: String? = null,
    val horaRealizacao: String? = null,
    val cor: String? = null,
    val letraRepresentacao: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and idUsuario are non-null and written bare. The strings need no marker because
        // writeString keeps null.
        parcel.writeLong(id)
        parcel.writeInt(idUsuario)
        parcel.writeString(nomeUsuario)
        parcel.writeString(nomeFantasia)
        parcel.writeString(especialidade)
        // idAvaliacao is optional: the writer puts 0 for none, or 1 and then the id. For example,
        // rating 5 writes 1, 5, and no rating writes 0.
        if (idAvaliacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idAvaliacao)
        }
        parcel.writeString(dataRealizacao)
        parcel.writeString(horaRealizacao)
        parcel.writeString(cor)
        parcel.writeString(letraRepresentacao)
    }

    companion object CREATOR : Parcelable.Creator<ConsultaExameRealizado> {
        /**
         * The reads mirror the writes: a long, an int, three strings, the guarded rating, then
         * four strings.
         */
        override fun createFromParcel(parcel: Parcel): ConsultaExameRealizado = ConsultaExameRealizado(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ConsultaExameRealizado?> = arrayOfNulls(size)
    }
}
