/*
 * Pairs cdItemAgenda and cdUsuario so they can pass through an Android Parcel. Both are non-null
 * primitives, so no presence markers are written.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento

import android.os.Parcel
import android.os.Parcelable

 data class UsuarioCompromisso(val cdItemAgenda: Long,
                               val cdUsuario: Int) : Parcelable {
  constructor(parcel: Parcel) : this(
   parcel.readLong(),
   parcel.readInt()) {
 }

 /**
  * The Long goes first and the Int second, and the Parcel constructor reads them in that same
  * order.
  */
 override fun writeToParcel(parcel: Parcel, flags: Int) {
  parcel.writeLong(cdItemAgenda)
  parcel.writeInt(cdUsuario)
 }

 override fun describeContents(): Int {
  return 0
 }

 companion object CREATOR : Parcelable.Creator<UsuarioCompromisso> {
  override fun createFromParcel(parcel: Parcel): UsuarioCompromisso {
   return UsuarioCompromisso(parcel)
  }

  override fun newArray(size: Int): Array<UsuarioCompromisso?> {
   return arrayOfNulls(size)
  }
 }
}
