/*
 * Holds a video's URL, title, thumbnail URL and note as nullable strings. It parcels them as four
 * strings in declaration order and reads them back by position in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class VideoMaternidade(
    val urlVideo: String? = null,
    val dsTituloVideo: String? = null,
    val urlThumbnail: String? = null,
    val dsObservacao: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VideoMaternidade> {
        /**
         * Any of the four may come back null. The constructor defaults play no part here, because
         * all four arguments are always passed.
         */
        override fun createFromParcel(parcel: Parcel) = VideoMaternidade(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<VideoMaternidade>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(urlVideo)
        out.writeString(dsTituloVideo)
        out.writeString(urlThumbnail)
        out.writeString(dsObservacao)
    }
}
