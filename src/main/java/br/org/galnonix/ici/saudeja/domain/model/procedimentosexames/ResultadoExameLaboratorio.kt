/*
 * Carries a lab result's message, result URL and display flag through a Parcel. The two strings
 * are written directly, then the nullable Boolean is written as a presence flag followed by 1 or
 * 0. createFromParcel reads them in the same order, and newArray returns a null-filled array of
 * the requested size.
 */
package br.org.galnonix.ici.saudeja.domain.model.procedimentosexames

import android.os.Parcel
import android.os.Parcelable

data class ResultadoExameLaboratorio(
    val dsMensagem: String?,
    val urlResultado: String?,
    val exibirMensagem: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.dsMensagem)
        parcel.writeString(this.urlResultado)

        // null writes only 0, false writes 1, 0, and true writes 1, 1.
        if (this.exibirMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.exibirMensagem) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ResultadoExameLaboratorio> {
        override fun createFromParcel(parcel: Parcel): ResultadoExameLaboratorio {
            return ResultadoExameLaboratorio(
                parcel.readString(),
                parcel.readString(),
                run {
                    // Reading the presence flag first keeps a missing value distinct from false.
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ResultadoExameLaboratorio?> {
            return arrayOfNulls(size)
        }
    }
}
