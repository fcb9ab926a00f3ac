/*
 * Carries cdUsuario plus the strings imFrenteDoc, imVersoDoc and imComprovanteResidencia through
 * an Android Parcel. They are written as one Int followed by three strings, in declaration order.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class UploadDocumentoAprovacaoSenha(
    val cdUsuario: Int,
    val imFrenteDoc: String,
    val imVersoDoc: String,
    val imComprovanteResidencia: String
): Parcelable {
    /**
     * createFromParcel reads positionally, so this write order must stay identical there. Its !!
     * reads expect non-null strings, which the non-nullable fields provide.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cdUsuario)
        parcel.writeString(imFrenteDoc)
        parcel.writeString(imVersoDoc)
        parcel.writeString(imComprovanteResidencia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<UploadDocumentoAprovacaoSenha> {
        override fun createFromParcel(parcel: Parcel): UploadDocumentoAprovacaoSenha =
            UploadDocumentoAprovacaoSenha(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<UploadDocumentoAprovacaoSenha?> {
            return arrayOfNulls(size)
        }
    }
}
