/*
 * Parcelable request holding only a user code, written and read back as a single int.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class BuscarExameConsultaAgendadoRequest(
	val cdUsuario: Int
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(cdUsuario)
	}

	companion object CREATOR : Parcelable.Creator<BuscarExameConsultaAgendadoRequest> {
		override fun createFromParcel(parcel: Parcel) =
			BuscarExameConsultaAgendadoRequest(parcel.readInt())

		/**
		 * Supplies null-filled arrays of the requested size, used when arrays of these requests
		 * are unparceled.
		 */
		override fun newArray(size: Int): Array<out BuscarExameConsultaAgendadoRequest?> =
			arrayOfNulls(size)
	}

}
