/*
 * Moves a COVID vaccination summary through a Parcel: three nullable strings, a nullable string
 * list and a nullable flag.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid

import android.os.Parcel
import android.os.Parcelable

data class MinhasVacinasCovid(
    val dsMensagem: String?,
    val urlInformacoes: String?,
    val dsDialogAceitarDriveThru: String?,
    val vacinas: List<String>?,
    val existeVacina: Boolean?
) : Parcelable {
    /**
     * Fields are read in write order, and the second readInt for existeVacina runs only when its
     * presence int is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if(parcel.readInt() == 0) null else { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsMensagem)
        parcel.writeString(urlInformacoes)
        parcel.writeString(dsDialogAceitarDriveThru)
        // A null list is read back as null by createStringArrayList, so it is not turned into an
        // empty list.
        parcel.writeStringList(vacinas)
        // A presence int comes before the value so that null survives the round trip: null is
        // stored as 0, true as 1 then 1, and false as 1 then 0.
        if (existeVacina == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (existeVacina) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinhasVacinasCovid> {
        override fun createFromParcel(parcel: Parcel): MinhasVacinasCovid {
            return MinhasVacinasCovid(parcel)
        }

        override fun newArray(size: Int): Array<MinhasVacinasCovid?> {
            return arrayOfNulls(size)
        }
    }
}
