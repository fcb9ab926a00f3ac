/*
 * Wraps a virtual consultation result together with a message and passes both through Android
 * parcels. Each field is preceded by an int flag, 0 for null and 1 for present, and the private
 * constructor reads these back in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoConsultaVirtual(
    val retornoMensagem: RetornoMensagem?,
    val retorno: ConsultaVirtual?) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readParcelable(ConsultaVirtual::class.java.classLoader)
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Unlike the message, the consultation goes through writeParcelable, which also writes
            // its class name. The reader must therefore use readParcelable with a class loader
            // that can find ConsultaVirtual.
            parcel.writeParcelable(retorno, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoConsultaVirtual> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoConsultaVirtual {
            return RetornoGenericoConsultaVirtual(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoConsultaVirtual?> {
            return arrayOfNulls(size)
        }
    }
}
