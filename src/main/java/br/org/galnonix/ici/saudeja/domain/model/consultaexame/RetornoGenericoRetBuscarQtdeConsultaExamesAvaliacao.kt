/*
 * Carries a nullable RetornoMensagem and a nullable RetBuscarQtdeConsultaExamesAvaliacao through
 * an Android Parcel. writeToParcel writes each field as an int presence marker followed by that
 * object's own parcel data. Creator.createFromParcel reads them back in the same order, so the two
 * methods must always change together.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao(
    val retornoMensagem: RetornoMensagem?,
    val retorno: RetBuscarQtdeConsultaExamesAvaliacao?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker 0 means null and nothing else follows for this field. The reader treats any other
        // value as present, so here 1 is followed by the message's data.
        if (retornoMensagem == null) out.writeInt(0) else {
            out.writeInt(1)
            retornoMensagem.writeToParcel(out, flags)
        }
        if (retorno == null) out.writeInt(0) else {
            out.writeInt(1)
            retorno.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao {
            // Kotlin evaluates arguments left to right, so the message marker and its data are
            // consumed before the retorno marker is read, which matches the write order.
            return RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao(
                if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RetBuscarQtdeConsultaExamesAvaliacao.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao> = Creator()
    }
}
