/*
 * Answers whether the user has consultations or exams to rate and how many, carrying both as
 * optional values through an Android Parcel.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class RetBuscarQtdeConsultaExamesAvaliacao(
    val usuarioTemConsultaExameAvaliacao: Boolean? = null,
    val qtdeItens: Long? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 0 for null, or as 1 followed by 1 or 0 for its value.
        if (usuarioTemConsultaExameAvaliacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (usuarioTemConsultaExameAvaliacao) 1 else 0)
        }
        // The count is a Long?: the writer puts 0 alone for null, or 1 then writeLong. For
        // example, 3 items write int 1 and long 3, and the count is read back via readLong.
        if (qtdeItens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(qtdeItens)
        }
    }

    companion object CREATOR : Parcelable.Creator<RetBuscarQtdeConsultaExamesAvaliacao> {
        override fun createFromParcel(parcel: Parcel): RetBuscarQtdeConsultaExamesAvaliacao = RetBuscarQtdeConsultaExamesAvaliacao(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<RetBuscarQtdeConsultaExamesAvaliacao?> = arrayOfNulls(size)
    }
}
