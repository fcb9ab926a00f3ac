/*
 * Holds two document images as strings with their extensions, plus a user code, all optional. They
 * are parceled as four strings followed by the encoded cdUsuario. The companion object itself is
 * the CREATOR, which reads the values back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.servicos

import android.os.Parcel
import android.os.Parcelable

data class UploadDocumentoCarterinhaRequest(
    val imgDocumentoLaudo: String? = null,
    val extensaoImgDocumentoLaudo: String? = null,
    val imgRelatorioTratamento: String? = null,
    val extensaoImgRelatorioTratamento: String? = null,
    val cdUsuario: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imgDocumentoLaudo)
        out.writeString(extensaoImgDocumentoLaudo)
        out.writeString(imgRelatorioTratamento)
        out.writeString(extensaoImgRelatorioTratamento)
        // A null cdUsuario writes only 0; a value writes 1 and then the number, so 42 becomes 1,
        // 42. The elvis branch runs only for null, because apply returns its non-null receiver.
        cdUsuario?.apply {
            out.writeInt(1)
            out.writeInt(this)
        }?: out.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UploadDocumentoCarterinhaRequest> {
        override fun createFromParcel(parcel: Parcel): UploadDocumentoCarterinhaRequest {
            return UploadDocumentoCarterinhaRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UploadDocumentoCarterinhaRequest?> {
            return arrayOfNulls(size)
        }
    }
}
