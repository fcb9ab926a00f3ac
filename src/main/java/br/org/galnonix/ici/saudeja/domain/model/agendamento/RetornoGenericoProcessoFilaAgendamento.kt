/*
 * Carries an optional RetornoMensagem and an optional ProcessoFilaAgendamento through an Android
 * Parcel. writeToParcel writes each field as an int marker followed by the nested object's data.
 * The Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.ProcessoFilaAgendamento
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

 data class RetornoGenericoProcessoFilaAgendamento(val retornoMensagem: RetornoMensagem?,
                                                   val retorno: ProcessoFilaAgendamento?)
  : Parcelable {
  /**
   * The two marker checks are written differently (== 0 versus != 0) but mean the same thing: 0
   * gives null. The retorno marker is read only after the whole message body has been consumed.
   */
  constructor(parcel: Parcel) : this(
   if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
   if (parcel.readInt() != 0) ProcessoFilaAgendamento.CREATOR.createFromParcel(parcel) else null) {
 }

 // Cada campo anulável é precedido por um marcador: 0 = nulo, 1 = presente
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
   retorno.writeToParcel(parcel, flags)
  }
 }

 override fun describeContents(): Int {
  return 0
 }

 companion object CREATOR : Parcelable.Creator<RetornoGenericoProcessoFilaAgendamento> {
  override fun createFromParcel(parcel: Parcel): RetornoGenericoProcessoFilaAgendamento {
   return RetornoGenericoProcessoFilaAgendamento(parcel)
  }

  override fun newArray(size: Int): Array<RetornoGenericoProcessoFilaAgendamento?> {
   return arrayOfNulls(size)
  }
 }
}
