/*
 * Carries an email, a password and its confirmation between Android components as a Parcelable.
 * The three strings are written in field order and read back by CREATOR in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuariomobile

import android.os.Parcel
import android.os.Parcelable

data class CadastroSenha(val email: String, val senha: String, val confirmacaoSenha: String) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(email)
    out.writeString(senha)
    out.writeString(confirmacaoSenha)
  }

  companion object CREATOR : Parcelable.Creator<CadastroSenha> {
    override fun createFromParcel(parcel: Parcel): CadastroSenha {
      // Each !! assumes a non-null string, so a parcel holding null at any of these positions
      // throws here.
      return CadastroSenha(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<CadastroSenha?> {
      return arrayOfNulls(size)
    }
  }
}
