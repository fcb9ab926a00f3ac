/*
 * Holds four nullable text fields of a message classification and flattens them into a Parcel as
 * four strings, which the CREATOR reads back in the same order to rebuild an equal object.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable

data class ClassificacaoMensagem(
        val cdClassificacaoMsgSaudeJa: String?,
        val dsClassificacao: String?,
        val dsLetraRepresentacao: String?,
        val dsCor: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassificacaoMensagem> = object : Parcelable.Creator<ClassificacaoMensagem> {
            override fun createFromParcel(`in`: Parcel): ClassificacaoMensagem {
                // Arguments are evaluated left to right, so each read lines up with the field
                // written in that position; reordering would silently swap field values.
                return ClassificacaoMensagem(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<ClassificacaoMensagem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cdClassificacaoMsgSaudeJa)
        out.writeString(dsClassificacao)
        out.writeString(dsLetraRepresentacao)
        out.writeString(dsCor)
    }
}
