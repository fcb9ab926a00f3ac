/*
 * Carries a nullable RetornoMensagem and a nullable Contrato through an Android Parcel with a
 * marker-then-data layout. Each field is written as an int 0 for null, or as 1 followed by the
 * object's own parcel data. Fields are written and read in declaration order.
 */
package br.org.galnonix.ici.saudeja.domain.model.contrato.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.agendamento.Contrato
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoContrato(
    val retornoMensagem: RetornoMensagem?,
    val retorno: Contrato?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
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

    class Creator : Parcelable.Creator<RetornoGenericoContrato> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoContrato {
            // On a nonzero marker, the matching CREATOR reads that field's data. Any mismatch with
            // writeToParcel's order or markers would shift every later read in the parcel.
            return RetornoGenericoContrato(
                if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Contrato.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoContrato?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoContrato> = Creator()
    }
}
