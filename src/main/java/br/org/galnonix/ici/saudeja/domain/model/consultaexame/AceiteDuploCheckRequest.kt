/*
 * Parcelable request pairing an appointment code and a user code with an optional acceptance flag,
 * which travels as a presence int followed by a 0/1 value int.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class AceiteDuploCheckRequest (
	val cdCompromisso: Long,
	val cdUsuario: Int,
	val idAceito: Boolean?
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeLong(cdCompromisso)
			writeInt(cdUsuario)
			// The inner writeInt(1) runs while this argument is evaluated, so the presence flag
			// lands before the value: true writes 1,1; false writes 1,0; null writes only 0.
			writeInt(
				if (idAceito == null) 0
				else {
					writeInt(1)
					if (idAceito) 1 else 0
				}
			)
		}
	}

	companion object CREATOR : Parcelable.Creator<AceiteDuploCheckRequest> {

		override fun createFromParcel(parcel: Parcel) =
			AceiteDuploCheckRequest(
				parcel.readLong(),
				parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)

		override fun newArray(size: Int): Array<out AceiteDuploCheckRequest?> = arrayOfNulls(size)

	}
}
