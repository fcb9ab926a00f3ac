/*
 * Holds one answer option as an id and a required description, parcelled as an int followed by a
 * string.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class OpcaoMelhoraQuadro(
    val id: Int,
    val descricao: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(descricao)
    }

    companion object CREATOR : Parcelable.Creator<OpcaoMelhoraQuadro> {
        /**
         * The description is non-null in the constructor, so the string read is asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel): OpcaoMelhoraQuadro = OpcaoMelhoraQuadro(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OpcaoMelhoraQuadro?> = arrayOfNulls(size)
    }
}
