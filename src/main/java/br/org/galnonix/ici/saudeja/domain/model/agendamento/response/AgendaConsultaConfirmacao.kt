/*
 * A Parcelable record of eight nullable fields written in declaration order: strings through
 * writeString, and each number as a 0 or 1 presence flag followed by the value. The reader mirrors
 * both the order and the int or long width of each field, since one mismatch shifts every later
 * read.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

import android.os.Parcel
import android.os.Parcelable

data class AgendaConsultaConfirmacao(
    val dtCompromisso: String? = null,
    val cdAvaliacaoCoronavirus: Int? = null,
    val cdAgendaConfiguracao: Long? = null,
    var cdUsuario: Int? = null,
    val cdProcessoFilaAgendamento: Long? = null,
    val dtExpiracaoProcesso: String? = null,
    val cdContrato: Long? = null,
    val dsGrupoAgendaMobile: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dtCompromisso)
        if (cdAvaliacaoCoronavirus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdAvaliacaoCoronavirus)
        }
        if (cdAgendaConfiguracao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdAgendaConfiguracao)
        }
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // cdUsuario is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // is needed to get an Int.
            parcel.writeInt(cdUsuario!!)
        }
        if (cdProcessoFilaAgendamento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdProcessoFilaAgendamento)
        }
        parcel.writeString(dtExpiracaoProcesso)
        if (cdContrato == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdContrato)
        }
        parcel.writeString(dsGrupoAgendaMobile)
    }

    companion object CREATOR : Parcelable.Creator<AgendaConsultaConfirmacao> {
        /**
         * For example, cdAgendaConfiguracao = 7 writes 1 then the long 7; the reader sees 1 and
         * calls readLong. The following cdUsuario is read with readInt to match its writeInt.
         */
        override fun createFromParcel(parcel: Parcel): AgendaConsultaConfirmacao = AgendaConsultaConfirmacao(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AgendaConsultaConfirmacao?> = arrayOfNulls(size)
    }
}
