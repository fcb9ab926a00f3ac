/*
 * Request holding two images as strings, each with a DIPCaType extension, plus an optional user
 * code. Every field is nullable and defaults to null, so callers can fill only some of them.
 * writeToParcel writes the fields in a fixed order. Each nullable enum or Int is preceded by a 0
 * or 1 presence marker, while strings are written directly because writeString accepts null.
 */
package br.org.galnonix.ici.saudeja.domain.model.dipca

import android.os.Parcel
import android.os.Parcelable

data class SolicitacaoDIPCaRequest(
    val imgDocumentoLaudo: String? = null,
    val extensaoImgDocumentoLaudo: DIPCaType? = null,
    val imgRelatorioTratamento: String? = null,
    val extensaoImgRelatorioTratamento: DIPCaType? = null,
    val cdUsuario: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imgDocumentoLaudo)
        if (extensaoImgDocumentoLaudo != null) {
            dest.writeInt(1)
            // The enum is stored by its name and restored with valueOf, which throws if the name
            // matches no DIPCaType constant.
            dest.writeString(extensaoImgDocumentoLaudo.name)
        } else dest.writeInt(0)
        dest.writeString(imgRelatorioTratamento)
        if (extensaoImgRelatorioTratamento != null) {
            dest.writeInt(1)
            dest.writeString(extensaoImgRelatorioTratamento.name)
        } else dest.writeInt(0)
        if (cdUsuario != null) {
            dest.writeInt(1)
            dest.writeInt(cdUsuario)
        } else dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<SolicitacaoDIPCaRequest> {
        override fun createFromParcel(parcel: Parcel): SolicitacaoDIPCaRequest {
            return SolicitacaoDIPCaRequest(
                imgDocumentoLaudo = parcel.readString(),
                extensaoImgDocumentoLaudo =
                    if (parcel.readInt() == 0) null
                    else DIPCaType.valueOf(parcel.readString()!!),
                imgRelatorioTratamento = parcel.readString(),
                extensaoImgRelatorioTratamento =
                    if (parcel.readInt() == 0) null
                    else DIPCaType.valueOf(parcel.readString()!!),
                cdUsuario =
                    if (parcel.readInt() == 0) null
                    else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SolicitacaoDIPCaRequest?> {
            return arrayOfNulls(size)
        }
    }

}
