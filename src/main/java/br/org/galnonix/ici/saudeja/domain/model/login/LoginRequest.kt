/*
 * Bundles what a login call sends into a Parcelable request: session, operating system type,
 * token, version and optional device details. writeToParcel and createFromParcel must keep the
 * same field order, because Parcel values carry no names.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType

data class LoginRequest (val sessaoCidadao: String,
                         val idSistemaOperacional: SistemaOperacionalType,
                         val dsTokenFireBase:String,
                         val nrVersao: String,
                         val dsImei: String ? = null,
                         val dsModeloTelefone:String?,
                         val dsVersaoSo:String?): Parcelable{
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(sessaoCidadao)
    // The enum is stored as its constant name, so valueOf can restore it. Renaming a constant
    // makes valueOf throw on values written under the old name.
    out.writeString(idSistemaOperacional.name)
    out.writeString(dsTokenFireBase)
    out.writeString(nrVersao)
    out.writeString(dsImei)
    out.writeString(dsModeloTelefone)
    out.writeString(dsVersaoSo)
  }

  companion object CREATOR : Parcelable.Creator<LoginRequest> {
    override fun createFromParcel(parcel: Parcel): LoginRequest {
      // The first four strings are asserted non-null. The last three may be null, which matches
      // the nullable properties.
      return LoginRequest(
          parcel.readString()!!,
          SistemaOperacionalType.valueOf(parcel.readString()!!),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<LoginRequest?> {
      return arrayOfNulls(size)
    }
  }
}
