/*
 * Holds a question title and its answer options, flattened to an Android Parcel with the title
 * first and the option list after it.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class PerguntaMelhoraQuadro(
    val dsTituloPergunta: String? = null,
    val opcoesMelhoraQuadro: List<OpcaoMelhoraQuadro>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTituloPergunta)
        // Options are written as 0 for a null list, or as 1, the count and each
        // OpcaoMelhoraQuadro's int and string. The reader rebuilds that many options in the same
        // order.
        if (opcoesMelhoraQuadro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(opcoesMelhoraQuadro.size)
            for (item in opcoesMelhoraQuadro) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PerguntaMelhoraQuadro> {
        override fun createFromParcel(parcel: Parcel): PerguntaMelhoraQuadro = PerguntaMelhoraQuadro(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { OpcaoMelhoraQuadro.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<PerguntaMelhoraQuadro?> = arrayOfNulls(size)
    }
}
