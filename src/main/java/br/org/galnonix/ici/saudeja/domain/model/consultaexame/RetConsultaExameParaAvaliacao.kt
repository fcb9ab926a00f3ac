/*
 * Carries a link, a guidance text and the list of completed consultations or exams awaiting
 * rating. All three are flattened into an Android Parcel and rebuilt by CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class RetConsultaExameParaAvaliacao(
    val dsLinkCentral: String? = null,
    val dsOrientacaoDuvida: String? = null,
    val listaExameRealizado: List<ConsultaExameRealizado>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsLinkCentral)
        parcel.writeString(dsOrientacaoDuvida)
        // A null list writes 0; otherwise the writer puts 1, its size and each
        // ConsultaExameRealizado's own fields, which CREATOR reads back one element at a time. An
        // empty list writes 1, 0 and returns as empty, not null.
        if (listaExameRealizado == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaExameRealizado.size)
            for (item in listaExameRealizado) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RetConsultaExameParaAvaliacao> {
        override fun createFromParcel(parcel: Parcel): RetConsultaExameParaAvaliacao = RetConsultaExameParaAvaliacao(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { ConsultaExameRealizado.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<RetConsultaExameParaAvaliacao?> = arrayOfNulls(size)
    }
}
