/*
 * Carries a reply with an optional message, an optional AtendimentoVirtual list and four strings,
 * and moves it through an Android Parcel. writeToParcel emits an int presence flag before each
 * nullable part, then the strings in declaration order. createFromParcel must read that exact
 * sequence, so changing one side alone misaligns every later field.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListAtendimentoVirtual (

	val retornoMensagem: RetornoMensagem?,

	val retorno: List<AtendimentoVirtual>?,

	val dsTitulo: String,

	val dsMensagem: String,

	val dsStackTrace: String,

	val idCamada: String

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
			// The size goes before the items so the reader can build List(size). An empty list
			// writes 1 then 0 and reads back as an empty list, not null.
			parcel.writeInt(retorno.size)
			retorno.forEach {it.writeToParcel(parcel, flags)}
		}
		parcel.writeString(dsTitulo)
		parcel.writeString(dsMensagem)
		parcel.writeString(dsStackTrace)
		parcel.writeString(idCamada)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RetornoGenericoListAtendimentoVirtual> {

		// Reads the same layout writeToParcel writes: presence flag, then size and items for the list
		override fun createFromParcel(parcel: Parcel): RetornoGenericoListAtendimentoVirtual {
			return RetornoGenericoListAtendimentoVirtual(
				parcel.readInt().run { if (this == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel)},
				parcel.readInt().run { if (this == 0) null else List(parcel.readInt()) { AtendimentoVirtual.CREATOR.createFromParcel(parcel) } },
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<RetornoGenericoListAtendimentoVirtual?> {
			return arrayOfNulls(size)
		}
	}
}
