/*
 * Holds a title and a message text and moves them between Android components as a Parcelable.
 * writeToParcel writes the two strings and the private Parcel constructor reads them back in that
 * same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class MensagemAjudaNomeSocial(
    val dsTitulo: String,
    val dsMensagem: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MensagemAjudaNomeSocial> {
        override fun createFromParcel(parcel: Parcel): MensagemAjudaNomeSocial {
            return MensagemAjudaNomeSocial(parcel)
        }

        override fun newArray(size: Int): Array<MensagemAjudaNomeSocial?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads the title first and the message second, matching writeToParcel; the non-null assertion
     * throws if a read yields null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )
    override fun describeContents(): Int {
      return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTitulo)
        parcel.writeString(dsMensagem)
    }
}
