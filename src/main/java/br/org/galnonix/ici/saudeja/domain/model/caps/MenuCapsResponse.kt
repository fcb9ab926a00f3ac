/*
 * Parcels a nullable menu flag and a card title, keeping a null flag apart from false by writing a
 * presence int before the value.
 */
package br.org.galnonix.ici.saudeja.domain.model.caps

import android.os.Parcel
import android.os.Parcelable

data class MenuCapsResponse(
    val exibirMenu: Boolean?,
    val tituloCard: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes just 0, false writes 1 then 0, and true writes 1 then 1, followed in every
        // case by the title string.
        if (exibirMenu == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (exibirMenu) 1 else 0)
        }
        dest.writeString(tituloCard)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuCapsResponse> = object : Parcelable.Creator<MenuCapsResponse> {
            // The first readInt is the presence marker, so the second read happens only when a
            // value was written.
            override fun createFromParcel(source: Parcel): MenuCapsResponse = MenuCapsResponse(
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()
            )
            override fun newArray(size: Int): Array<MenuCapsResponse?> = arrayOfNulls(size)
        }
    }
}
