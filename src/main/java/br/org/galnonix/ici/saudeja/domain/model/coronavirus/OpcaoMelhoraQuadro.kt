package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class OpcaoMelhoraQuadro(
    val id: Int? = null,
    val descricao: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(descricao)
    }

    companion object CREATOR : Parcelable.Creator<OpcaoMelhoraQuadro> {
        override fun createFromParcel(parcel: Parcel): OpcaoMelhoraQuadro = OpcaoMelhoraQuadro(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<OpcaoMelhoraQuadro?> = arrayOfNulls(size)
    }
}
