/*
 * Carries a questionnaire result through a Parcel: a suspect-case flag, a message, an assessment
 * code and a URL. The four fields are written in a fixed order, and the Parcel constructor reads
 * them back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class RetornoQuestionario(
        val casoSuspeito: Boolean = false,
        val dsMensagem: String? = null,
        val cdAvaliacaoCoronavirus: Int = 0,
        val urlAcessoDoctoralia: String? = null
) : Parcelable {
    /**
     * The Boolean travels as an int, so any nonzero value reads back as true. Both strings may be
     * null, because readString returns null for a written null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()) {
    }

    /**
     * If you add a field, add it at the same position here and in the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (casoSuspeito) 1 else 0)
        parcel.writeString(dsMensagem)
        parcel.writeInt(cdAvaliacaoCoronavirus)
        parcel.writeString(urlAcessoDoctoralia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoQuestionario> {
        override fun createFromParcel(parcel: Parcel): RetornoQuestionario {
            return RetornoQuestionario(parcel)
        }

        override fun newArray(size: Int): Array<RetornoQuestionario?> {
            return arrayOfNulls(size)
        }
    }
}
