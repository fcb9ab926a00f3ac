/*
 * Holds nmUsuario, cpf, two date strings, a situation text and an optional cdUsuario, parcelled in
 * constructor order with a presence flag only for cdUsuario.
 */
package br.org.galnonix.ici.saudeja.domain.model.servicos

import android.os.Parcel
import android.os.Parcelable

data class CarteirinhaDIPCaResponse(
    val nmUsuario: String? = null,
    val cpf: String? = null,
    val dtNascimento: String? = null,
    val dtSolicitacao: String? = null,
    val dsSituacao: String? = null,
    val cdUsuario: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Five strings go first and the flagged cdUsuario goes last, so a null cdUsuario ends the
     * parcel with a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nmUsuario)
        parcel.writeString(cpf)
        parcel.writeString(dtNascimento)
        parcel.writeString(dtSolicitacao)
        parcel.writeString(dsSituacao)
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
    }

    companion object CREATOR : Parcelable.Creator<CarteirinhaDIPCaResponse> {
        /**
         * cdUsuario is read last to match writeToParcel; the sequence [1, 42] after the strings
         * gives 42.
         */
        override fun createFromParcel(parcel: Parcel): CarteirinhaDIPCaResponse = CarteirinhaDIPCaResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<CarteirinhaDIPCaResponse?> = arrayOfNulls(size)
    }
}
