/*
 * Carries the result of saving a contraction record across an Android Parcel: contraction info, an
 * emergency unit, an alert flag and two message texts. writeToParcel emits the fields in
 * declaration order and puts each nested object behind a 0/1 presence flag. createFromParcel reads
 * them back in that same order, so reordering either side misreads every later field.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class RetornoSalvarHistoricoContracao(
    val informacaoContracao: InformacaoContracao?,
    val unidadeUrgencia: UnidadeUrgencia?,
    val exibirMensagemAlerta: Boolean,
    val dsMensagemAlertaContracao: String?,
    val dsMensagemDirijaSeMaternidade: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RetornoSalvarHistoricoContracao> {
        /**
         * For example, a null unit writes 0. The second readInt then returns 0 and yields null,
         * and the next readInt goes straight to the alert flag.
         */
        override fun createFromParcel(parcel: Parcel) = RetornoSalvarHistoricoContracao(
            if(parcel.readInt() == 0) null else InformacaoContracao.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else UnidadeUrgencia.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<RetornoSalvarHistoricoContracao>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (informacaoContracao == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            informacaoContracao.writeToParcel(out, flags)
        }
        if (unidadeUrgencia == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            unidadeUrgencia.writeToParcel(out, flags)
        }
        // The Boolean travels as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (exibirMensagemAlerta) 1 else 0)
        // writeString accepts null, so both message texts can round-trip as null without a
        // presence flag.
        out.writeString(dsMensagemAlertaContracao)
        out.writeString(dsMensagemDirijaSeMaternidade)
    }
}
