/*
 * Wraps an optional URL string so it can travel in a Parcel as a single string.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class LinkLogin(val url: String?): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(url)
  }

  companion object CREATOR : Parcelable.Creator<LinkLogin> {
    override fun createFromParcel(parcel: Parcel): LinkLogin {
      // readString may return null, which fits the nullable url.
      return LinkLogin(parcel.readString())
    }

    override fun newArray(size: Int): Array<LinkLogin?> {
      return arrayOfNulls(size)
    }
  }
}
