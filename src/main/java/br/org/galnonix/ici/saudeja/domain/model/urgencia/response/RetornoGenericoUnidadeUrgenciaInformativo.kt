/*
 * Holds a response made of an optional RetornoMensagem and an optional UnidadeUrgenciaInformativo,
 * and copies it through an Android Parcel. Each field is preceded by an int flag, 0 for null and 1
 * for present. createFromParcel reads each flag and then its body in the same order that
 * writeToParcel writes them, so the two methods must be changed together.
 */
package br.org.galnonix.ici.saudeja.domain.model.urgencia.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem
import br.org.galnonix.ici.saudeja.domain.model.common.response.UnidadeUrgenciaInformativo

data class RetornoGenericoUnidadeUrgenciaInformativo (
    val retornoMensagem : RetornoMensagem?,
    val retorno : UnidadeUrgenciaInformativo?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RetornoGenericoUnidadeUrgenciaInformativo> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoUnidadeUrgenciaInformativo {
            val retornoMensagem =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.let { RetornoMensagem.CREATOR.createFromParcel(it) }
                }
            // This flag is read only after the message body has been read, so any mismatch between
            // RetornoMensagem's own read and write would shift this flag.
            val retorno =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.let { UnidadeUrgenciaInformativo.CREATOR.createFromParcel(it) }
                }
            return RetornoGenericoUnidadeUrgenciaInformativo(retornoMensagem,retorno)
        }

        override fun newArray(size: Int): Array<RetornoGenericoUnidadeUrgenciaInformativo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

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
}
