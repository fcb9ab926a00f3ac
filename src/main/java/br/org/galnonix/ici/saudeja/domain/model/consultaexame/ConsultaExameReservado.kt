/*
 * Holds a reserved consultation or exam in which every field is required, and copies it through an
 * Android Parcel. Since nothing is nullable, no presence markers are written. Each value goes out
 * as itself, in declaration order.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class ConsultaExameReservado(
    val idCompromisso: Long,
    val idUsuario: Int,
    val nomeFantasia: String,
    val especialidade: String,
    val dataRealizacao: String,
    val horaRealizacao: String,
    val cor: String,
    val letraRepresentacao: String,
    val mensagemLimiteConfirmacao: String,
    val mensagemBotaoNaoConfirmar: String,
    val simBotaoNaoConfirmar: Boolean,
    val naoBotaoNaoConfirmar: Boolean,
    val modalBotaoNaoConfirmar: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idCompromisso)
        parcel.writeInt(idUsuario)
        parcel.writeString(nomeFantasia)
        parcel.writeString(especialidade)
        parcel.writeString(dataRealizacao)
        parcel.writeString(horaRealizacao)
        parcel.writeString(cor)
        parcel.writeString(letraRepresentacao)
        parcel.writeString(mensagemLimiteConfirmacao)
        parcel.writeString(mensagemBotaoNaoConfirmar)
        // Each Boolean takes a single int, 1 for true and 0 for false. On reading, any non-zero
        // value means true.
        parcel.writeInt(if (simBotaoNaoConfirmar) 1 else 0)
        parcel.writeInt(if (naoBotaoNaoConfirmar) 1 else 0)
        parcel.writeString(modalBotaoNaoConfirmar)
    }

    companion object CREATOR : Parcelable.Creator<ConsultaExameReservado> {
        /**
         * readString can return null, so each string read is asserted non-null to fit the
         * non-nullable constructor. A Parcel not laid out by writeToParcel above can make these
         * reads throw.
         */
        override fun createFromParcel(parcel: Parcel): ConsultaExameReservado = ConsultaExameReservado(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ConsultaExameReservado?> = arrayOfNulls(size)
    }
}
