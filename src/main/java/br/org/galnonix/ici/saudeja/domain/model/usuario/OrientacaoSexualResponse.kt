/*
 * Holds an optional sexual orientation code and its description as a Parcelable. The code is
 * written as a presence flag plus its value, and the description as a nullable string, and both
 * are read back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class OrientacaoSexualResponse (
    val cdOrientacaoSexual: Int?,
    val dsOrientacaoSexual: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrientacaoSexualResponse> {
        override fun createFromParcel(parcel: Parcel): OrientacaoSexualResponse {
            return OrientacaoSexualResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrientacaoSexualResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString returns null where writeString wrote null, so the description needs no separate
     * flag, unlike the Int code. For example, a null code with some text travels as 0 and then the
     * string.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdOrientacaoSexual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdOrientacaoSexual)
        }
        parcel.writeString(dsOrientacaoSexual)
    }

}
