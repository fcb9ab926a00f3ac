/*
 * Describes an image by an optional URL and text with a mutable expanded flag, parcels those three
 * fields in order, and turns the stored URL into an absolute one on demand.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class ImagemGestacao(
    val urlImagem: String? = null,
    val dsTextoImagem: String? = null,
    var isExpanded: Boolean = false
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        urlImagem = parcel.readString(),
        dsTextoImagem = parcel.readString(),
        isExpanded = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlImagem)
        parcel.writeString(dsTextoImagem)
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    // Relative image paths are prefixed with the image server address
    fun getFullUrl(): String? = urlImagem?.let {
        // Any value starting with "http", https included, is returned unchanged; "/a.png" gets the
        // fixed server prefix, and a null URL yields null.
        if (!it.startsWith("http")) "http://images.example:8888$it" else it
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImagemGestacao> {
        override fun createFromParcel(parcel: Parcel) = ImagemGestacao(parcel)
        override fun newArray(size: Int): Array<ImagemGestacao?> = arrayOfNulls(size)
    }
}
