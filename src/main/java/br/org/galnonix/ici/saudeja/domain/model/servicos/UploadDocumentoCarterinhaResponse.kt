/*
 * Wraps one optional message and parcels it as a single string, so a null mensagem is written and
 * read back as null.
 */
package br.org.galnonix.ici.saudeja.domain.model.servicos

import android.os.Parcel
import android.os.Parcelable

data class UploadDocumentoCarterinhaResponse(
    val mensagem: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mensagem)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android looks
     * up to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<UploadDocumentoCarterinhaResponse> {
        override fun createFromParcel(parcel: Parcel): UploadDocumentoCarterinhaResponse {
            return UploadDocumentoCarterinhaResponse(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UploadDocumentoCarterinhaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
