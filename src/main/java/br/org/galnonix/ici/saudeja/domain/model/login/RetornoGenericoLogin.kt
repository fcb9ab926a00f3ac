/*
 * Parcels a login response holding an optional RetornoMensagem and an optional Login. A 0 or 1
 * presence flag is written before each field, and the nested data follows only after a 1.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoLogin(
    val retornoMensagem: RetornoMensagem?,
    val retorno: Login?): Parcelable {
    /**
     * Field order here must match createFromParcel, since the flags carry no field names. Swapping
     * one side misreads every later value.
     */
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

    companion object CREATOR: Parcelable.Creator<RetornoGenericoLogin> {
        /**
         * Reading a 0 flag skips the nested read entirely, leaving that field null.
         */
        override fun createFromParcel(parcel: Parcel): RetornoGenericoLogin =
            RetornoGenericoLogin(
                if (parcel.readInt() == 0) null else RetornoMensagem.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Login.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<RetornoGenericoLogin?> {
            return arrayOfNulls(size)
        }
    }
}
