/*
 * Holds the result of a token login: three flags, a question text and an optional Login, all
 * flattened into a Parcel. Booleans are stored as the ints 1 or 0, and any nonzero int reads back
 * as true. The optional Login is preceded by a presence marker so the reader knows whether to
 * rebuild it.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class LoginComTokenTerceiro(val validarPergunta: Boolean,
                                 val loginRealizadoComSucesso: Boolean,
                                 val usuarioNaoCadastrado: Boolean,
                                 val dsPergunta: String,
                                 val login: Login? ): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (validarPergunta) 1 else 0)
    out.writeInt(if (loginRealizadoComSucesso) 1 else 0)
    out.writeInt(if (usuarioNaoCadastrado) 1 else 0)
    out.writeString(dsPergunta)
    // A marker of 0 means no Login follows. A marker of 1 means Login's own writeToParcel writes
    // its fields next, and Login.CREATOR then consumes them.
    if (login == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      login.writeToParcel(out, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<LoginComTokenTerceiro> {
    override fun createFromParcel(parcel: Parcel):
        LoginComTokenTerceiro
    {
      return LoginComTokenTerceiro(
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readString()!!,
          if (parcel.readInt() == 0)  null else Login.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<LoginComTokenTerceiro?> {
      return arrayOfNulls(size)
    }
  }
}
