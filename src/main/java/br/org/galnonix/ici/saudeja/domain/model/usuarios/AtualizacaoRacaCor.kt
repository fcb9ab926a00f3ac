/*
 * Holds two optional integer codes and writes them to an Android Parcel as flag and value pairs.
 * The reading constructor mirrors writeToParcel field by field, so changing either side alone
 * misaligns every later read.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuarios

import android.os.Parcel
import android.os.Parcelable

data class AtualizacaoRacaCor(
    val cdRacaCor: Int? = null,
    val cdEtnia: Int? = null
) : Parcelable {
    /**
     * Each argument reads its flag first and only then the value. For cdRacaCor = 3 the parcel
     * holds 1, 3; for null it holds just 0, and the next read is the cdEtnia flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (cdRacaCor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdRacaCor)
        }
        if (cdEtnia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdEtnia)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtualizacaoRacaCor> {
        override fun createFromParcel(parcel: Parcel): AtualizacaoRacaCor {
            return AtualizacaoRacaCor(parcel)
        }

        override fun newArray(size: Int): Array<AtualizacaoRacaCor?> {
            return arrayOfNulls(size)
        }
    }

}
