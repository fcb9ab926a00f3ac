/*
 * Carries a nullable RetornoMensagem and a nullable RetConsultaExameParaAvaliacao through an
 * Android Parcel. Each field is written as an int 0 for null, or as 1 followed by the object's own
 * parcel data. Creator reads the fields back in declaration order.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoRetConsultaExameParaAvaliacao(
    val retornoMensagem: RetornoMensagem?,
    val retorno: RetConsultaExameParaAvaliacao?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (retornoMensagem == null) out.writeInt(0) else {
            out.writeInt(1)
            retornoMensagem.writeToParcel(out, flags)
        }
        // The retorno block must come after the message block, because createFromParcel reads its
        // constructor arguments in that order.
        if (retorno == null) out.writeInt(0) else {
            out.writeInt(1)
            retorno.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RetornoGenericoRetConsultaExameParaAvaliacao> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoRetConsultaExameParaAvaliacao {
            return RetornoGenericoRetConsultaExameParaAvaliacao(
                if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RetConsultaExameParaAvaliacao.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoRetConsultaExameParaAvaliacao?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoRetConsultaExameParaAvaliacao> = Creator()
    }
}
