/*
 * Holds a response made of an optional RetornoMensagem and a required UnidadeUrgenciaObstetrica,
 * and copies it through an Android Parcel. Only the message gets a 0/1 presence flag. The unit is
 * written and read directly after it, with no flag.
 */
package br.org.galnonix.ici.saudeja.domain.model.urgencia.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoUnidadeUrgenciaObstetrica (
        val retornoMensagem : RetornoMensagem?,
        val retorno : UnidadeUrgenciaObstetrica
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RetornoGenericoUnidadeUrgenciaObstetrica> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoUnidadeUrgenciaObstetrica {
            val retornoMensagem =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.let { RetornoMensagem.CREATOR.createFromParcel(it) }
                }
            // No flag comes before the unit, so the reader always expects a unit body at this
            // point, matching writeToParcel.
            val retorno =  parcel.let { UnidadeUrgenciaObstetrica.CREATOR.createFromParcel(it) }

            return RetornoGenericoUnidadeUrgenciaObstetrica(retornoMensagem,retorno)
        }

        override fun newArray(size: Int): Array<RetornoGenericoUnidadeUrgenciaObstetrica?> {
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
        // The unit is written without a check because retorno is non-null in its type. Adding a
        // flag here would need a matching readInt in createFromParcel.
        retorno.writeToParcel(parcel, flags)
    }
}
