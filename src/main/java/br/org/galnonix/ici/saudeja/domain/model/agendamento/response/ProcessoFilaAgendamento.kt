/*
 * Holds the state of one queued scheduling process and lets Android pass it between components as
 * a Parcelable. writeToParcel and createFromParcel must handle fields in the same order. Each
 * nullable number, the status and the nested confirmation is preceded by an int flag: 0 means
 * absent, and 1 means the value follows. Strings are written directly.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

import android.os.Parcel
import android.os.Parcelable

data class ProcessoFilaAgendamento(
    val cdProcessoFilaAgendamento: Long? = null,
    val idSituacaoProcesso: SituacaoProcessoType? = null,
    val dsMensagemUsuario: String? = null,
    val dsExcecaoErro: String? = null,
    val cdUsuario: Int? = null,
    val cdItemAgenda: Long? = null,
    val confirmacao: AgendaConsultaConfirmacao? = null,
    val dtCompromisso: String? = null
):Parcelable{
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (cdProcessoFilaAgendamento == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(cdProcessoFilaAgendamento)
        }

        if (idSituacaoProcesso == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The status travels as its enum name and is restored with valueOf, so renaming a
            // constant makes reading older parcelled data throw.
            out.writeString(idSituacaoProcesso.name)
        }

        out.writeString(dsMensagemUsuario)
        out.writeString(dsExcecaoErro)

        if (cdUsuario == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cdUsuario)
        }
        if (cdItemAgenda == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(cdItemAgenda)
        }

        if (confirmacao == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The confirmation is written inline into the same parcel, so the reader calls
            // AgendaConsultaConfirmacao.CREATOR directly after reading a flag of 1.
            confirmacao.writeToParcel(out,flags)
        }

        out.writeString(dtCompromisso)
    }

    companion object CREATOR : Parcelable.Creator<ProcessoFilaAgendamento> {
        override fun createFromParcel(parcel: Parcel): ProcessoFilaAgendamento {
            // Arguments are read in the order they were written. For example, if cdUsuario is
            // null, only its 0 flag was written, so the next readInt is the flag for cdItemAgenda.
            return ProcessoFilaAgendamento(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else SituacaoProcessoType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else AgendaConsultaConfirmacao.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProcessoFilaAgendamento?> { return arrayOfNulls(size) }
    }
}
