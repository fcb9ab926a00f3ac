/*
 * Holds the metadata of one file tied to a video call and copies it to and from an Android Parcel.
 * The layout is three optional numeric codes followed by five optional strings.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada

import android.os.Parcel
import android.os.Parcelable

data class ArquivoVideoChamada(
    val cdUsuario: Int? = null,
    val cdAtendimentoVideoChamada: Int? = null,
    val cdArquivoVideoChamada: Int? = null,
    val nmDocumento: String? = null,
    val dsObservacao: String? = null,
    val dsDia: String? = null,
    val dsMes: String? = null,
    val dsAno: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An Int? is stored as a 0 marker for null, or as a 1 followed by the value, so a real
        // code of 0 is not confused with a missing one.
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        if (cdAtendimentoVideoChamada == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdAtendimentoVideoChamada)
        }
        if (cdArquivoVideoChamada == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdArquivoVideoChamada)
        }
        // Strings need no marker here because writeString already records a null, which readString
        // then returns as null.
        parcel.writeString(nmDocumento)
        parcel.writeString(dsObservacao)
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsAno)
    }

    companion object CREATOR : Parcelable.Creator<ArquivoVideoChamada> {
        /**
         * The three marker-guarded reads must stay first and in this order to match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ArquivoVideoChamada = ArquivoVideoChamada(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ArquivoVideoChamada?> = arrayOfNulls(size)
    }
}
