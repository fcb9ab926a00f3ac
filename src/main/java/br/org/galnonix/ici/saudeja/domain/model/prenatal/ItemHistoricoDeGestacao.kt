/*
 * Holds six nullable text fields and passes them through an Android Parcel: writeToParcel writes
 * them as six strings in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class ItemHistoricoDeGestacao(
    val dsDia: String? = null,
    val dsMes: String? = null,
    val dsAno: String? = null,
    val dsCompromisso: String? = null,
    val dsEndereco: String? = null,
    val nmUnidadeSaude: String? = null
) : Parcelable {
    /**
     * Reads fields by position, so any reordering here without the same change in writeToParcel
     * silently swaps values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Zero declares that no file descriptors are part of the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so an absent field comes back as null after reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsAno)
        parcel.writeString(dsCompromisso)
        parcel.writeString(dsEndereco)
        parcel.writeString(nmUnidadeSaude)
    }

    companion object CREATOR : Parcelable.Creator<ItemHistoricoDeGestacao> {
        override fun createFromParcel(parcel: Parcel): ItemHistoricoDeGestacao {
            return ItemHistoricoDeGestacao(parcel)
        }

        override fun newArray(size: Int): Array<ItemHistoricoDeGestacao?> {
            return arrayOfNulls(size)
        }
    }

}
