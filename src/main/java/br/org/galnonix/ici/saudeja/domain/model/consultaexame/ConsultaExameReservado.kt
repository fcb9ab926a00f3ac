package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class ConsultaExameReservado(
    val idCompromisso: Long? = null,
    val idUsuario: Int? = null,
    val nomeFantasia: String? = null,
    val especialidade: String? = null,
    val dataRealizacao: String? = null,
    val horaRealizacao: String? = null,
    val cor: String? = null,
    val letraRepresentacao: String? = null,
    val mensagemLimiteConfirmacao: String? = null,
    val mensagemBotaoNaoConfirmar: String? = null,
    val simBotaoNaoConfirmar: Boolean? = null,
    val naoBotaoNaoConfirmar: Boolean? = null,
    val modalBotaoNaoConfirmar: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (idCompromisso == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idCompromisso)
        }
        if (idUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idUsuario)
        }
        parcel.writeString(nomeFantasia)
        parcel.writeString(especialidade)
        parcel.writeString(dataRealizacao)
        parcel.writeString(horaRealizacao)
        parcel.writeString(cor)
        parcel.writeString(letraRepresentacao)
        parcel.writeString(mensagemLimiteConfirmacao)
        parcel.writeString(mensagemBotaoNaoConfirmar)
        if (simBotaoNaoConfirmar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (simBotaoNaoConfirmar) 1 else 0)
        }
        if (naoBotaoNaoConfirmar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (naoBotaoNaoConfirmar) 1 else 0)
        }
        parcel.writeString(modalBotaoNaoConfirmar)
    }

    companion object CREATOR : Parcelable.Creator<ConsultaExameReservado> {
        override fun createFromParcel(parcel: Parcel): ConsultaExameReservado = ConsultaExameReservado(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ConsultaExameReservado?> = arrayOfNulls(size)
    }
}
