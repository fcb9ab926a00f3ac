/*
 * Holds one lab exam's listing data and moves it across Android Parcel boundaries using a
 * hand-written field order. writeToParcel writes seven strings, then two nullable values, each
 * prefixed by a presence flag. CREATOR.createFromParcel reads the same sequence back, so both
 * methods must change together.
 */
package br.org.galnonix.ici.saudeja.domain.model.procedimentosexames

import android.os.Parcel
import android.os.Parcelable

data class ExameLaboratorio(
    val dsTituloExame: String?,
    val nmEstabelecimento: String?,
    val dsDia: String?,
    val dsMes: String?,
    val dsAno: String?,
    val dsObservacao: String?,
    val nrOs: String?,
    val cdUsuario: Int?,
    val habilitarDownload: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.dsTituloExame)
        parcel.writeString(this.nmEstabelecimento)
        parcel.writeString(this.dsDia)
        parcel.writeString(this.dsMes)
        parcel.writeString(this.dsAno)
        parcel.writeString(this.dsObservacao)
        parcel.writeString(this.nrOs)

        // A 0 flag marks null, and a 1 flag is followed by the value: cdUsuario = 42 writes 1, 42,
        // while null writes only 0.
        if (this.cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.cdUsuario)
        }

        if (this.habilitarDownload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, with true as 1 and false as 0.
            parcel.writeInt(if (this.habilitarDownload) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExameLaboratorio> {
        /**
         * Arguments are read in constructor order, which matches the write order. Reordering a
         * field here or in writeToParcel shifts every value after it.
         */
        override fun createFromParcel(parcel: Parcel): ExameLaboratorio {
            return ExameLaboratorio(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                run {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                run {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero int reads back as true.
                        parcel.readInt() != 0
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ExameLaboratorio?> {
            return arrayOfNulls(size)
        }
    }
}
