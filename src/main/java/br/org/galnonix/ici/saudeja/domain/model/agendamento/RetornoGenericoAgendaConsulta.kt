/*
 * Carries an optional RetornoMensagem and an optional AgendaConsulta through an Android Parcel.
 * writeToParcel and the Parcel constructor must stay mirror images of each other, and CREATOR
 * sends all unparcelling back through that constructor.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsulta
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

 data class RetornoGenericoAgendaConsulta(val retornoMensagem: RetornoMensagem?, val retorno: AgendaConsulta?)
  : Parcelable {
  /**
   * Reads in the exact order writeToParcel writes, message before retorno. Each nested
   * createFromParcel consumes only what follows its marker, so swapping the two fields would
   * misread every later value.
   */
  constructor(parcel: Parcel) : this(
   if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
   if (parcel.readInt() != 0) AgendaConsulta.CREATOR.createFromParcel(parcel) else null) {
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

 companion object CREATOR : Parcelable.Creator<RetornoGenericoAgendaConsulta> {
  override fun createFromParcel(parcel: Parcel): RetornoGenericoAgendaConsulta {
   return RetornoGenericoAgendaConsulta(parcel)
  }

  override fun newArray(size: Int): Array<RetornoGenericoAgendaConsulta?> {
   return arrayOfNulls(size)
  }
 }
}
