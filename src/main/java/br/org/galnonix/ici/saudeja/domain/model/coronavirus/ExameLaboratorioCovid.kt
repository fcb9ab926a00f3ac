/*
 * Holds laboratory exam details as seven nullable strings and two nullable flags, and moves them
 * through an Android Parcel. The strings go in declaration order. Each Boolean? takes one int as a
 * presence marker and, only when present, a second int for its value. The Parcel constructor reads
 * in the same order, so reordering either side shifts every later field.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class ExameLaboratorioCovid(val dsSiasus: String?,
                            val nmFantasia: String?,
                            val dsDia: String?,
                            val dsMes: String?,
                            val dsAno: String?,
                            val nrOs: String?,
                            var dtColeta: String?,
                            val shift: Boolean?,
                            val gal: Boolean?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt() != 0,
        if (parcel.readInt()==0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsSiasus)
        parcel.writeString(nmFantasia)
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsAno)
        parcel.writeString(nrOs)
        parcel.writeString(dtColeta)
        // The value int is written only when the flag is non-null, matching the constructor, which
        // skips reading it after a 0 marker.
        parcel.writeInt(if (shift==null) 0 else 1)
        if(shift !=null) {
            parcel.writeInt(if(shift) 1 else 0)
        }

        parcel.writeInt(if (gal==null) 0 else 1)
        if(gal !=null) {
            parcel.writeInt(if(gal) 1 else 0)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExameLaboratorioCovid> {
        override fun createFromParcel(parcel: Parcel): ExameLaboratorioCovid {
            return ExameLaboratorioCovid(parcel)
        }

        override fun newArray(size: Int): Array<ExameLaboratorioCovid?> {
            return arrayOfNulls(size)
        }
    }


}
