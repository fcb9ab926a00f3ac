/*
 * Wraps an optional message and an optional SintomasCoronaVirus list so they can be stored in an
 * Android Parcel. writeToParcel and createFromParcel share one layout: a flag and the message,
 * then a flag, the size and the list items. Items are read with no separators between them, so
 * each SintomasCoronaVirus must read exactly the bytes it wrote.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListSintomasCoronaVirus(

	val retornoMensagem: RetornoMensagem?,

	val retorno: List<SintomasCoronaVirus>?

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
			parcel.writeInt(retorno.size)
			retorno.forEach {it.writeToParcel(parcel, flags)}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RetornoGenericoListSintomasCoronaVirus> {

		// Reads the same layout writeToParcel writes: presence flag, then size and items for the list
		override fun createFromParcel(parcel: Parcel): RetornoGenericoListSintomasCoronaVirus {
			// List(size) calls createFromParcel size times in index order, so the rebuilt list
			// keeps the written order.
			return RetornoGenericoListSintomasCoronaVirus(
				parcel.readInt().run { if (this == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel)},
				parcel.readInt().run { if (this == 0) null else List(parcel.readInt()) { SintomasCoronaVirus.CREATOR.createFromParcel(parcel) } })
		}

		override fun newArray(size: Int): Array<RetornoGenericoListSintomasCoronaVirus?> {
			return arrayOfNulls(size)
		}
	}
}
