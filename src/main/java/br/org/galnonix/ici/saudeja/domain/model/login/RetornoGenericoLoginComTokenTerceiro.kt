/*
 * Parcels a response that pairs an optional RetornoMensagem with an optional
 * LoginComTokenTerceiro. writeToParcel writes an Int flag per field: 1 followed by the nested
 * data, or 0 alone for null. CREATOR mirrors that sequence when rebuilding.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoLoginComTokenTerceiro(
    val retornoMensagem: RetornoMensagem?,
    val retorno: LoginComTokenTerceiro?): Parcelable {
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
            retorno.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<RetornoGenericoLoginComTokenTerceiro> {
        /**
         * Both flags are read in argument order, so with both fields null the parcel holds just
         * 0,0 and yields an instance with two nulls.
         */
        override fun createFromParcel(parcel: Parcel): RetornoGenericoLoginComTokenTerceiro =
            RetornoGenericoLoginComTokenTerceiro(
                if (parcel.readInt() == 0) null else RetornoMensagem.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LoginComTokenTerceiro.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<RetornoGenericoLoginComTokenTerceiro?> {
            return arrayOfNulls(size)
        }
    }
}
