/*
 * Wraps one nullable InformacaoUnidadeDeSaudeEmergencia so it can pass through an Android Parcel.
 * The field is written as a presence int, 0 for null and 1 for present, then its own data. The
 * Parcel constructor and CREATOR read it back in that same order, so a null field costs exactly
 * one int.
 */
package br.org.galnonix.ici.saudeja.domain.model.emergencia.response

import android.os.Parcel
import android.os.Parcelable

data class RetornoUnidadeSaude(val retorno: InformacaoUnidadeDeSaudeEmergencia? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else InformacaoUnidadeDeSaudeEmergencia.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retorno == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            retorno.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoUnidadeSaude> {
        override fun createFromParcel(parcel: Parcel): RetornoUnidadeSaude {
            return RetornoUnidadeSaude(parcel)
        }

        override fun newArray(size: Int): Array<RetornoUnidadeSaude?> {
            return arrayOfNulls(size)
        }
    }
}
