package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

import android.os.Parcel
import android.os.Parcelable

data class ConsultaExameBase(
    /**Id do usuário para a consulta/exame */
    val cdUsuario : Int? = null,
    /**Nome fantasia */
    val nmFantasia: String? = null,
    /**Nome da Especialidade */
    val dsEspecialidade: String? = null,
    /**Data da consulta ou do exame */
    val dsDataRealizacao: String? = null,
    /**Horário da consulta ou do exame */
    val dsHoraRealizacao : String? = null,
    /**Cor do box para agendamentos */
    val dsCor: String? = null,
    /**Letra que vai no círculo */
    val dsLetraRepresentacao: String? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<ConsultaExameBase> {
        override fun createFromParcel(parcel: Parcel): ConsultaExameBase {
            return ConsultaExameBase(parcel)
        }

        override fun newArray(size: Int): Array<ConsultaExameBase?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: the 0/1 marker, cdUsuario only when the
     * marker is nonzero, then the six strings. Changing one side without the other shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ){
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker 0/1 tells whether cdUsuario follows
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        // Strings keep declaration order. readString gives back null for a written null, so
        // nullability survives the round trip.
        parcel.writeString(nmFantasia)
        parcel.writeString(dsEspecialidade)
        parcel.writeString(dsDataRealizacao)
        parcel.writeString(dsHoraRealizacao)
        parcel.writeString(dsCor)
        parcel.writeString(dsLetraRepresentacao)
    }
}
