/*
 * A Parcelable record of thirteen nullable fields, written and read field by field in declaration
 * order. Nullable numbers go as a presence flag followed by the value, and nullable booleans as a
 * presence flag followed by 1 or 0. Strings go through writeString, which carries null on its own.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento

import android.os.Parcel
import android.os.Parcelable

data class ItemAgenda(
    val cdUsuario: Int? = null,
    val nmUsuario: String? = null,
    val cdItemAgenda: Long? = null,
    val dtAgenda: String? = null,
    val dsSituacaoAgenda: String? = null,
    val habilitarBtnCancelar: Boolean? = null,
    val nmFantasia: String? = null,
    val dsGrupoAgendaMobile: String? = null,
    val dtExibicao: String? = null,
    val hrExibicao: String? = null,
    val habilitaBtnConfirmar: Boolean? = null,
    val dsInformativo: String? = null,
    val imgFotoUsuario: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        parcel.writeString(nmUsuario)
        // cdItemAgenda is a Long, so it uses writeLong and must be read with readLong; mixing int
        // and long reads would shift every later field.
        if (cdItemAgenda == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdItemAgenda)
        }
        parcel.writeString(dtAgenda)
        parcel.writeString(dsSituacaoAgenda)
        if (habilitarBtnCancelar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans take two ints: false gives 1 then 0, true gives 1 then 1, and null gives
            // just 0.
            parcel.writeInt(if (habilitarBtnCancelar) 1 else 0)
        }
        parcel.writeString(nmFantasia)
        parcel.writeString(dsGrupoAgendaMobile)
        parcel.writeString(dtExibicao)
        parcel.writeString(hrExibicao)
        if (habilitaBtnConfirmar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (habilitaBtnConfirmar) 1 else 0)
        }
        parcel.writeString(dsInformativo)
        parcel.writeString(imgFotoUsuario)
    }

    companion object CREATOR : Parcelable.Creator<ItemAgenda> {
        /**
         * Reads mirror the writes, with arguments evaluated left to right. For
         * habilitarBtnCancelar, a flag of 1 followed by 0 gives readInt() != 0, so false. A flag
         * of 0 gives null without a second read.
         */
        override fun createFromParcel(parcel: Parcel): ItemAgenda = ItemAgenda(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ItemAgenda?> = arrayOfNulls(size)
    }
}
