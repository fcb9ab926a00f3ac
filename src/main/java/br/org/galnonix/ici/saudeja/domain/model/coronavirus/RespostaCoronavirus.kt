/*
 * Holds an answer to a coronavirus question (the question, an answer id and country answers) and
 * passes it through Android parcels. Every nullable field is written behind an int flag, 0 for
 * null and 1 for present, and the private constructor reads those flags back in the same order, so
 * the writer and the reader must change together.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class RespostaCoronavirus(
    val perguntaCoronavirus: PerguntaCoronavirus? = null,
    val idResposta: Int? = 0,
    val listaPaisRespostaCoronavirus: List<PaisRespostaCoronavirus>? = null) : Parcelable {

    /**
     * A 0 flag yields null, so a null idResposta stays null after the round trip instead of taking
     * its default of 0.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PerguntaCoronavirus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val _listaPaisRespostaCoronavirus = ArrayList<PaisRespostaCoronavirus>(size)
            repeat(size) {
                _listaPaisRespostaCoronavirus += PaisRespostaCoronavirus.CREATOR.createFromParcel(parcel)
            }
            _listaPaisRespostaCoronavirus
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (perguntaCoronavirus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            perguntaCoronavirus.writeToParcel(parcel, flags)
        }
        if (idResposta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idResposta)
        }
        if (listaPaisRespostaCoronavirus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many to read, and an empty
            // list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(listaPaisRespostaCoronavirus.size)
            listaPaisRespostaCoronavirus.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RespostaCoronavirus> {
        override fun createFromParcel(parcel: Parcel): RespostaCoronavirus {
            return RespostaCoronavirus(parcel)
        }

        override fun newArray(size: Int): Array<RespostaCoronavirus?> {
            return arrayOfNulls(size)
        }
    }
}
