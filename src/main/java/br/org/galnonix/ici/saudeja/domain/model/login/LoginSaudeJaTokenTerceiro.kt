/*
 * Packs six strings and one Boolean flag into a Parcelable for passing between Android components.
 * The parcel has no field names and is read positionally, so writeToParcel and createFromParcel
 * must walk the fields in the same order. The flag sits third and is stored as an Int.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class LoginSaudeJaTokenTerceiro(val nrVersao : String, val idSistemaOperacional : String, val novoTokenLogin : Boolean,
                                     val dsTokenLogin : String, val dsResposta : String, val dsImei : String, val dsTokenFireBase : String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nrVersao)
        out.writeString(idSistemaOperacional)
        // Stores the Boolean as an Int: 1 for true, 0 for false.
        out.writeInt(if (novoTokenLogin) 1 else 0)
        out.writeString(dsTokenLogin)
        out.writeString(dsResposta)
        out.writeString(dsImei)
        out.writeString(dsTokenFireBase)
    }

    companion object CREATOR : Parcelable.Creator<LoginSaudeJaTokenTerceiro> {
        override fun createFromParcel(parcel: Parcel): LoginSaudeJaTokenTerceiro {
            val nrVersao = parcel.readString()!!
            val idSistemaOperacional = parcel.readString()!!
            var novoTokenLogin = false
            // This read must stay between the second and third strings to match the write order.
            // Any nonzero Int counts as true, so a written 1 restores true and 0 restores false.
            if(parcel.readInt() != 0){novoTokenLogin = true}
            val dsTokenLogin = parcel.readString()!!
            val dsResposta = parcel.readString()!!
            val dsImei = parcel.readString()!!
            val dsTokenFireBase = parcel.readString()!!

            // The locals are passed in declaration order, the same order they were read.
            return LoginSaudeJaTokenTerceiro(nrVersao, idSistemaOperacional, novoTokenLogin, dsTokenLogin, dsResposta, dsImei, dsTokenFireBase)
        }

        override fun newArray(size: Int): Array<LoginSaudeJaTokenTerceiro?> {
            return arrayOfNulls(size)
        }
    }
}
