/*
 * Holds one question with an optional code, text, type and order, parcelled as marker-guarded
 * numbers around a plain string.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class PerguntaCoronavirus(
    val cdPergunta: Long? = null,
    val dsPergunta: String? = null,
    val idTipo: Int? = null,
    val nrOrdem: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cdPergunta is a Long?, so after its 1 marker it must go through writeLong and be read
        // with readLong, unlike the two Int? fields below.
        if (cdPergunta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdPergunta)
        }
        parcel.writeString(dsPergunta)
        if (idTipo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idTipo)
        }
        if (nrOrdem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nrOrdem)
        }
    }

    companion object CREATOR : Parcelable.Creator<PerguntaCoronavirus> {
        /**
         * Read order: guarded long, string, guarded type int, guarded order int. For example, with
         * only the text set the Parcel holds 0, the string, 0, 0.
         */
        override fun createFromParcel(parcel: Parcel): PerguntaCoronavirus = PerguntaCoronavirus(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<PerguntaCoronavirus?> = arrayOfNulls(size)
    }
}
