package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class ConsultaExameRealizado(
    val id: Long? = null,
    val idUsuario: Int? = null,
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
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (idUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idUsuario)
        }
        parcel.writeString(nomeUsuario)
        parcel.writeString(nomeFantasia)
        parcel.writeString(especialidade)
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
        override fun createFromParcel(parcel: Parcel): ConsultaExameRealizado = ConsultaExameRealizado(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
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
