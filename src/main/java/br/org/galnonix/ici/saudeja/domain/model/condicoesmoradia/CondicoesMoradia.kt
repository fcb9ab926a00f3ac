/*
 * Carries a housing-condition code and description through an Android Parcel, writing and reading
 * them in the same order: the int first, then the string.
 */
package br.org.galnonix.ici.saudeja.domain.model.condicoesmoradia

import android.os.Parcel
import android.os.Parcelable

data class CondicoesMoradia(
	val cdCondicao: Int,
	val dsCondicao: String
) : Parcelable {

	/**
	 * Rebuilds the object from a parcel made by writeToParcel; a null description read here throws
	 * because of the non-null assertion.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString()!!
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeInt(cdCondicao)
			writeString(dsCondicao)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<CondicoesMoradia> {

		override fun createFromParcel(parcel: Parcel) =
			CondicoesMoradia(parcel)

		override fun newArray(size: Int): Array<out CondicoesMoradia?> =
			arrayOfNulls(size)
	}
}
