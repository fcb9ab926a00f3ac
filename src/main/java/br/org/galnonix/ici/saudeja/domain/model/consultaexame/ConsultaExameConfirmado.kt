/*
 * Parcelable record of a confirmed appointment or exam in which every field is nullable. The
 * secondary constructor and writeToParcel must visit the fields in the same order. Each nullable
 * Long, Int and Boolean is sent as a presence int (0 absent, 1 present) followed by the value,
 * while strings rely on writeString, which accepts null.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class ConsultaExameConfirmado(
	val cdCompromisso: Long?,
	val cdUsuario: Int?,
	val nmFantasia: String? = null,
	val dsEspecialidade: String? = null,
	val dsDataRealizacao: String? = null,
	val dsHoraRealizacao: String? = null,
	val dsCor: String? = null,
	val dsLetraRepresentacao: String? = null,
	val habilitarBtnCancelar: Boolean? = null,
	val dsMsgLimiteCancelamento: String? = null,
	val dsAnoCdTransacao: String? = null
) : Parcelable {


	/**
	 * Each `readInt() == 0` check consumes the presence flag before the value is read, so
	 * reordering any line here or in writeToParcel shifts every later field.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			if (cdCompromisso == null) writeInt(0) else {
				writeInt(1)
				writeLong(cdCompromisso)
			}
			if (cdUsuario == null) writeInt(0) else {
				writeInt(1)
				writeInt(cdUsuario)
			}
			writeString(nmFantasia)
			writeString(dsEspecialidade)
			writeString(dsDataRealizacao)
			writeString(dsHoraRealizacao)
			writeString(dsCor)
			writeString(dsLetraRepresentacao)

            // The flag is stored, then a 0/1 int: false becomes 1,0 and null becomes just 0,
            // matching the reader's second `readInt() != 0`.
            if (habilitarBtnCancelar == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (habilitarBtnCancelar) 1 else 0)
            }

			writeString(dsMsgLimiteCancelamento)
			writeString(dsAnoCdTransacao)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<ConsultaExameConfirmado> {

		override fun createFromParcel(parcel: Parcel) = ConsultaExameConfirmado(parcel)

		override fun newArray(size: Int): Array<out ConsultaExameConfirmado?> = arrayOfNulls(size)

	}

}
