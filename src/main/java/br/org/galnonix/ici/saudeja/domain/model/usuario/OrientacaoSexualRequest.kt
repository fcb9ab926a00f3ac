/*
 * Carries a user's consent to report sexual orientation and an optional orientation code as a
 * Parcelable. The boolean is written and read first and the nullable code second.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class OrientacaoSexualRequest (
    val idAceiteInformar: Boolean,
    val cdOrientacaoSexual: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrientacaoSexualRequest> {
        override fun createFromParcel(parcel: Parcel): OrientacaoSexualRequest {
            return OrientacaoSexualRequest(parcel)
        }

        override fun newArray(size: Int): Array<OrientacaoSexualRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The boolean travels as an int where any nonzero value means true. After it, a presence flag
     * comes before the code. So false with code 3 travels as 0, 1, 3, and true with no code
     * travels as 1, 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (idAceiteInformar) 1 else 0)
        if (cdOrientacaoSexual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdOrientacaoSexual)
        }
    }

}
