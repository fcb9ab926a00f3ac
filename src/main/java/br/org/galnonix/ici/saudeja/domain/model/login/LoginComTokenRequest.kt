/*
 * Carries a login token and a version string through a Parcel, writing them in declaration order
 * and reading them back in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class LoginComTokenRequest ( val dsTokenLogin: String, val nrVersao: String) :
    Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(dsTokenLogin)
    out.writeString(nrVersao)
  }

  companion object CREATOR : Parcelable.Creator<LoginComTokenRequest> {
    override fun createFromParcel(parcel: Parcel): LoginComTokenRequest {
      // The !! asserts throw if either string was written as null, so both fields must be present.
      return LoginComTokenRequest(
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<LoginComTokenRequest?> {
      return arrayOfNulls(size)
    }
  }
}
