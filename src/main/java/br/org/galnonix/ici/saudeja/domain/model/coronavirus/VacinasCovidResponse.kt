/*
 * Carries a vaccine response across Android Parcels: a message, an info link, a drive-thru dialog
 * text, a vaccine list and a flag. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * The nullable list and the nullable Boolean are each preceded by an int marker, 0 for null and 1
 * for present. The list also stores its size before its elements.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class VacinasCovidResponse(
    val dsMensagem : String?,
    val urlInformacoes : String?,
    val dsDialogAceitarDriveThru: String?,
    val vacinas: List<VacinaCovidResponse>?,
    val existeVacina : Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsMensagem)
        parcel.writeString(urlInformacoes)
        parcel.writeString(dsDialogAceitarDriveThru)
        // The list is written as a marker, then its size, then each element in order. For example,
        // two vaccines give 1, 2, element, element, and a null list gives only 0.
        if (vacinas == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(vacinas.size)
            vacinas.iterator().forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // There is no direct write for a nullable Boolean, so it takes two ints: the marker, then
        // 1 for true or 0 for false. A null value writes only the marker 0.
        if (existeVacina == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (existeVacina) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VacinasCovidResponse> {
        override fun createFromParcel(parcel: Parcel): VacinasCovidResponse {
            val dsMensagem: String? = parcel.readString()
            val urlInformacoes: String? = parcel.readString()
            val dsDialogAceitarDriveThru: String? = parcel.readString()

            val vacinas : MutableList<VacinaCovidResponse>?
            val b = parcel.readInt()
            // Any nonzero marker counts as present, which matches the 1 written above.
            when (b) {
                0 -> {
                    vacinas = null
                }
                else -> {
                    val size = parcel.readInt()
                    vacinas = arrayListOf()
                    repeat(size) {
                        // Each element is read by VacinaCovidResponse's own creator. That creator
                        // must consume exactly what its writeToParcel wrote, or the fields read
                        // after the list shift.
                        vacinas.add(VacinaCovidResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val existeVacina: Boolean?
            when (parcel.readInt()) {
                0 -> {
                    existeVacina = null
                }
                else -> {
                    // Any nonzero value reads as true.
                    existeVacina = parcel.readInt() != 0
                }
            }

            return VacinasCovidResponse(
                dsMensagem = dsMensagem,
                urlInformacoes = urlInformacoes,
                dsDialogAceitarDriveThru = dsDialogAceitarDriveThru,
                vacinas = vacinas,
                existeVacina = existeVacina
            )
        }

        override fun newArray(size: Int): Array<VacinasCovidResponse?> {
            return arrayOfNulls(size)
        }
    }
}
