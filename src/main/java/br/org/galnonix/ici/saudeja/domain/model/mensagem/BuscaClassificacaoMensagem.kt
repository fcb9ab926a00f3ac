/*
 * Carries one user code between Android components by writing it to a Parcel as a single int; the
 * CREATOR rebuilds it with one matching int read.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable

data class BuscaClassificacaoMensagem(val cdUsuario: Int): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuscaClassificacaoMensagem> = object : Parcelable.Creator<BuscaClassificacaoMensagem> {
            override fun createFromParcel(parcel: Parcel): BuscaClassificacaoMensagem {
                // Reads exactly one int, matching the single writeInt in writeToParcel.
                return BuscaClassificacaoMensagem(parcel.readInt())
            }

            override fun newArray(size: Int): Array<BuscaClassificacaoMensagem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cdUsuario)
    }
}
