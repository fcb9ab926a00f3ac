/*
 * Carries an optional RetornoMensagem and an optional Contrato list through an Android Parcel. The
 * Parcel constructor reads back exactly what writeToParcel writes, in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

 data class RetornoGenericoListContrato(val retornoMensagem: RetornoMensagem?, val retorno: List<Contrato>?)
  : Parcelable {
  constructor(parcel: Parcel) : this(
   if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
   if (parcel.readInt() != 0) {
    // For a list of 3, the stream holds marker 1, then size 3, then three Contrato bodies, and
    // this loop reads exactly three. An empty list writes marker 1 and size 0, so it comes back
    // empty rather than null.
    val tamanho = parcel.readInt()
    val lista = ArrayList<Contrato>(tamanho)
    for (i in 0 until tamanho) {
     lista.add(Contrato.CREATOR.createFromParcel(parcel))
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
   // The count is written before the elements because the reader needs it first to know how many
   // Contrato bodies follow.
   parcel.writeInt(retorno.size)
   for (contrato in retorno) {
    contrato.writeToParcel(parcel, flags)
   }
  }
 }

 override fun describeContents(): Int {
  return 0
 }

 companion object CREATOR : Parcelable.Creator<RetornoGenericoListContrato> {
  override fun createFromParcel(parcel: Parcel): RetornoGenericoListContrato {
   return RetornoGenericoListContrato(parcel)
  }

  override fun newArray(size: Int): Array<RetornoGenericoListContrato?> {
   return arrayOfNulls(size)
  }
 }
}
