/*
 * Holds one user message: ids, title, colour, representation letter, body, subject, read flag,
 * send date and an optional link. It travels as a Parcelable. RetMensagemFiltrada writes and reads
 * it inline for each list item, so this layout is nested inside that one. Nullable Int and Boolean
 * fields use an int presence marker, and strings rely on writeString.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable

data class Mensagem(
    val cdMsgEnviada: Int? = null,
    val dsTitulo: String? = null,
    val dsCor: String? = null,
    val dsLetraRepresentacao: String? = null,
    val dsMensagem: String? = null,
    val dsAssunto: String? = null,
    val cdUsuario: Int? = null,
    val msgFoiLida: Boolean? = null,
    val dtEnvioMensagem: String? = null,
    val mensagemComLink: Boolean? = null,
    val dsLink: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cdMsgEnviada = 42 is written as 1, 42; null is written as 0 alone.
        if (cdMsgEnviada == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdMsgEnviada)
        }
        parcel.writeString(dsTitulo)
        parcel.writeString(dsCor)
        parcel.writeString(dsLetraRepresentacao)
        parcel.writeString(dsMensagem)
        parcel.writeString(dsAssunto)
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        // The read flag follows the same marker scheme. false becomes 1, 0, which keeps it
        // distinct from unknown (0).
        if (msgFoiLida == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (msgFoiLida) 1 else 0)
        }
        parcel.writeString(dtEnvioMensagem)
        if (mensagemComLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mensagemComLink) 1 else 0)
        }
        parcel.writeString(dsLink)
    }

    companion object CREATOR : Parcelable.Creator<Mensagem> {
        /**
         * Values are read left to right in the writer's order. A 0 marker yields null and skips
         * the value read.
         */
        override fun createFromParcel(parcel: Parcel): Mensagem = Mensagem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Mensagem?> = arrayOfNulls(size)
    }
}
