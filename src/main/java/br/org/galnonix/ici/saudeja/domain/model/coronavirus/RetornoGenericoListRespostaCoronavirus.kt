/*
 * Wraps an optional message and an optional RespostaCoronavirus list so they can be passed in an
 * Android Parcel. Each field is written as an int flag, 0 for null and 1 for present, followed by
 * its data. The list's data is its size, then each element. createFromParcel reads the fields back
 * in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListRespostaCoronavirus(

	val retornoMensagem: RetornoMensagem?,

	val retorno: List<RespostaCoronavirus>?

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (retornoMensagem == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			retornoMensagem.writeToParcel(parcel, flags)
		}
		if (retorno == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// With three answers, this writes 1, then 3, then the three answers' data back to
			// back.
			parcel.writeInt(retorno.size)
			retorno.forEach {it.writeToParcel(parcel, flags)}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RetornoGenericoListRespostaCoronavirus> {

		// Reads the same layout writeToParcel writes: presence flag, then size and items for the list
		override fun createFromParcel(parcel: Parcel): RetornoGenericoListRespostaCoronavirus {
			return RetornoGenericoListRespostaCoronavirus(
				parcel.readInt().run { if (this == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel)},
				parcel.readInt().run { if (this == 0) null else List(parcel.readInt()) { RespostaCoronavirus.CREATOR.createFromParcel(parcel) } })
		}

		override fun newArray(size: Int): Array<RetornoGenericoListRespostaCoronavirus?> {
			return arrayOfNulls(size)
		}
	}
}
