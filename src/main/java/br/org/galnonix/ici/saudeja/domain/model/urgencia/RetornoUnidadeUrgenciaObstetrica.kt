/*
 * Holds an optional UnidadeUrgenciaObstetrica result and makes it Parcelable by writing a presence
 * flag ahead of the nested object. A flag of 1 means the unit's fields follow, and a flag of 0
 * means retorno is null. createFromParcel reads the flag first and only then delegates to
 * UnidadeUrgenciaObstetrica.CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.urgencia

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgenciaObstetrica

data class RetornoUnidadeUrgenciaObstetrica(
    val retorno: UnidadeUrgenciaObstetrica? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int flag comes before any nested data, so the reader can tell a null retorno from a
        // present one before deciding whether to read further.
        if (retorno == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // Delegates to the nested type's own writer, so what it writes must match what
            // UnidadeUrgenciaObstetrica.CREATOR reads.
            retorno.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoUnidadeUrgenciaObstetrica> {
        override fun createFromParcel(parcel: Parcel): RetornoUnidadeUrgenciaObstetrica {
            // A leading 0 marks an absent retorno
            return RetornoUnidadeUrgenciaObstetrica(
                if (parcel.readInt() == 0) null
                else UnidadeUrgenciaObstetrica.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RetornoUnidadeUrgenciaObstetrica?> {
            return arrayOfNulls(size)
        }
    }
}
