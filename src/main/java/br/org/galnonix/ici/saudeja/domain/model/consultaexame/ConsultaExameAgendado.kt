/*
 * Holds one scheduled consultation or exam with its display texts and many optional switches for
 * the buttons and messages shown with it, and copies it through an Android Parcel. writeToParcel
 * emits the fields in declaration order. CREATOR.createFromParcel passes its reads positionally to
 * the constructor in that same order. Non-null ids are written bare and strings go through
 * writeString. Each Boolean? takes a 0/1 marker plus a 0/1 value.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class ConsultaExameAgendado(
    val cdCompromisso: Long = 0,
    val cdUsuario: Int = 0,
    val nmFantasia: String? = null,
    val dsEspecialidade: String? = null,
    val dsDataRealizacao: String? = null,
    val dsHoraRealizacao: String? = null,
    val dsCor: String? = null,
    val dsLetraRepresentacao: String? = null,
    val exibirBtnComprovante: Boolean? = null,
    val exibirBtnCancelar: Boolean? = null,
    val exibirBtnNaoConfirmar: Boolean? = null,
    val exibirBtnConfirmacao: Boolean? = null,
    val habilitarBtnCancelar: Boolean? = null,
    val idDuploCheck: Boolean? = null,
    val dsMensagemDuplocCheck: String? = null,
    val dsTituloMensagemDuplocCheck: String? = null,
    val exibirMensagemDeAcordo: Boolean? = null,
    val exibirBotaoDownloadPreparoPrevio: Boolean? = null,
    val dsMsgLimiteCancelamento: String? = null,
    val dsAnoCdTransacao: String? = null,
    val dsMsgLimiteConfirmacao: String? = null,
    val dsMsgBtnNaoConfirmar: String? = null,
    val simMsgBtnNaoConfirmar: Boolean? = null,
    val naoMsgBtnNaoConfirmar: Boolean? = null,
    val dsModalBtnNaoConfirmar: String? = null,
    val tituloMgsCancelamento: String? = null,
    val mgsCancelamento: String? = null,
    val msgTerceiroCancelamento: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cdCompromisso and cdUsuario default to 0 rather than null, so they are always written
        // with no marker. The Long takes writeLong and must be read with readLong.
        parcel.writeLong(cdCompromisso)
        parcel.writeInt(cdUsuario)
        parcel.writeString(nmFantasia)
        parcel.writeString(dsEspecialidade)
        parcel.writeString(dsDataRealizacao)
        parcel.writeString(dsHoraRealizacao)
        parcel.writeString(dsCor)
        parcel.writeString(dsLetraRepresentacao)
        // Every Boolean? field here uses the same shape: null gives 0, false gives 1, 0 and true
        // gives 1, 1.
        if (exibirBtnComprovante == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBtnComprovante) 1 else 0)
        }
        if (exibirBtnCancelar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBtnCancelar) 1 else 0)
        }
        if (exibirBtnNaoConfirmar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBtnNaoConfirmar) 1 else 0)
        }
        if (exibirBtnConfirmacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBtnConfirmacao) 1 else 0)
        }
        if (habilitarBtnCancelar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (habilitarBtnCancelar) 1 else 0)
        }
        if (idDuploCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (idDuploCheck) 1 else 0)
        }
        // These two strings sit between the first six flags and the next two; moving either would
        // shift every later read.
        parcel.writeString(dsMensagemDuplocCheck)
        parcel.writeString(dsTituloMensagemDuplocCheck)
        if (exibirMensagemDeAcordo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirMensagemDeAcordo) 1 else 0)
        }
        if (exibirBotaoDownloadPreparoPrevio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoDownloadPreparoPrevio) 1 else 0)
        }
        // Four strings follow the agreement and download flags, then two more flags come. Because
        // the sequence mixes types, keep the write list and the read list side by side when
        // editing.
        parcel.writeString(dsMsgLimiteCancelamento)
        parcel.writeString(dsAnoCdTransacao)
        parcel.writeString(dsMsgLimiteConfirmacao)
        parcel.writeString(dsMsgBtnNaoConfirmar)
        if (simMsgBtnNaoConfirmar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (simMsgBtnNaoConfirmar) 1 else 0)
        }
        if (naoMsgBtnNaoConfirmar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (naoMsgBtnNaoConfirmar) 1 else 0)
        }
        // The last four strings close the record; nothing is read after them.
        parcel.writeString(dsModalBtnNaoConfirmar)
        parcel.writeString(tituloMgsCancelamento)
        parcel.writeString(mgsCancelamento)
        parcel.writeString(msgTerceiroCancelamento)
    }

    companion object CREATOR : Parcelable.Creator<ConsultaExameAgendado> {
        /**
         * Twenty-eight constructor arguments are read in declaration order. Each guarded Boolean
         * read consumes one int when the value was null and two ints when it was set, so the
         * Parcel position depends on the data.
         */
        override fun createFromParcel(parcel: Parcel): ConsultaExameAgendado = ConsultaExameAgendado(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * newArray gives the framework an all-null array of the requested size to fill when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ConsultaExameAgendado?> = arrayOfNulls(size)
    }
}
