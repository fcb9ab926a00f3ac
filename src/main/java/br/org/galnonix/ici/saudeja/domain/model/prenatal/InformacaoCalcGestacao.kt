/*
 * Holds five optional title/text strings, an optional nested InformacaoContracao, the optional
 * habilitarCronometro flag and a message, and makes the whole value Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order, since a Parcel stores only
 * positional values.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class InformacaoCalcGestacao(
    val dsTituloTexto01: String? = null,
    val dsTextoInfo01: String? = null,
    val dsTituloTexto02: String? = null,
    val dsTextoInfo02: String? = null,
    val dsTituloTexto03: String? = null,
    val informacaoContracao: InformacaoContracao? = null,
    val habilitarCronometro: Boolean? = null,
    val dsMensagemCronometroDesabilitado: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTituloTexto01)
        parcel.writeString(dsTextoInfo01)
        parcel.writeString(dsTituloTexto02)
        parcel.writeString(dsTextoInfo02)
        parcel.writeString(dsTituloTexto03)
        // A nested object is preceded by a 0/1 presence flag, and when present its fields are
        // written inline by its own writeToParcel, so the reader must call
        // InformacaoContracao.CREATOR at exactly this position.
        if (informacaoContracao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            informacaoContracao.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes a presence flag and then 1 or 0, so null gives [0], false gives
        // [1, 0] and true gives [1, 1].
        if (habilitarCronometro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (habilitarCronometro) 1 else 0)
        }
        parcel.writeString(dsMensagemCronometroDesabilitado)
    }

    companion object CREATOR : Parcelable.Creator<InformacaoCalcGestacao> {
        /**
         * Constructor arguments are evaluated left to right, which keeps these reads aligned with
         * the writes above.
         */
        override fun createFromParcel(parcel: Parcel): InformacaoCalcGestacao = InformacaoCalcGestacao(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else InformacaoContracao.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<InformacaoCalcGestacao?> = arrayOfNulls(size)
    }
}
