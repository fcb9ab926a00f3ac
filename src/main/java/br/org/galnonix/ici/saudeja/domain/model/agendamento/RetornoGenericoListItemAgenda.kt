/*
 * Carries an optional RetornoMensagem and an optional ItemAgenda list through an Android Parcel.
 * The list uses a marker, then a size, then the elements, and the Parcel constructor reads them
 * back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

 data class RetornoGenericoListItemAgenda(val retornoMensagem: RetornoMensagem?, val retorno: List<ItemAgenda>?)
  : Parcelable {
  constructor(parcel: Parcel) : this(
   if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
   if (parcel.readInt() != 0) {
    // This count was written just after the marker. An empty list (marker 1, size 0) comes back as
    // an empty list, while marker 0 comes back as null.
    val tamanho = parcel.readInt()
    val lista = ArrayList<ItemAgenda>(tamanho)
    for (i in 0 until tamanho) {
     lista.add(ItemAgenda.CREATOR.createFromParcel(parcel))
    }
    lista
   } else null) {
 }

 // Cada campo anulável é precedido por um marcador: 0 = nulo, 1 = presente; a lista traz ainda o tamanho
 override fun writeToParcel(parcel: Parcel, flags: Int) {
  if (retornoMensagem == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   retornoMensagem.writeToParcel(parcel, flags)
  }
  if (retorno == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeInt(retorno.size)
   // Each ItemAgenda writes its own fields, so the reader must call ItemAgenda.CREATOR once per
   // element, in this same order.
   for (agenda in retorno) {
    agenda.writeToParcel(parcel, flags)
   }
  }
 }

 override fun describeContents(): Int {
  return 0
 }

 companion object CREATOR : Parcelable.Creator<RetornoGenericoListItemAgenda> {
  override fun createFromParcel(parcel: Parcel): RetornoGenericoListItemAgenda {
   return RetornoGenericoListItemAgenda(parcel)
  }

  override fun newArray(size: Int): Array<RetornoGenericoListItemAgenda?> {
   return arrayOfNulls(size)
  }
 }
}
