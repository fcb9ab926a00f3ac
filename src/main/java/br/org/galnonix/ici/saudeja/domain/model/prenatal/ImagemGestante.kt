/*
 * Holds a pregnancy photo entry: date, image string, description, identification text and three
 * optional integer codes. It travels as a Parcelable, with the four strings written first and then
 * the three Ints, each behind a 0/1 presence marker. The reader mirrors that order exactly.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

/**
 * dsImagem is the only var, so it can change after construction. writeToParcel writes whatever
 * value it holds at that moment.
 */
data class ImagemGestante(
    val dtImagem: String? = null,
    val imagem: String? = null,
    var dsImagem: String? = null,
    val dsIdentificacaoImagem: String? = null,
    val cdUsuario: Int? = null,
    val cdFotoBarriga: Int? = null,
    val cdGestacao: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dtImagem)
        parcel.writeString(imagem)
        parcel.writeString(dsImagem)
        parcel.writeString(dsIdentificacaoImagem)
        // The three codes use the same scheme. For example, cdUsuario = 5, cdFotoBarriga = null
        // and cdGestacao = 2 are written as 1, 5, 0, 1, 2.
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        if (cdFotoBarriga == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdFotoBarriga)
        }
        if (cdGestacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdGestacao)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImagemGestante> {
        override fun createFromParcel(parcel: Parcel): ImagemGestante = ImagemGestante(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ImagemGestante?> = arrayOfNulls(size)
    }
}
