/*
 * Holds a special-situation description and an optional unit type and moves them through an
 * Android Parcel. writeToParcel and the parcel constructor must handle the same fields in the same
 * order: the string first, then the flagged enum.
 */
package br.org.galnonix.ici.saudeja.domain.model.common.request

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.UnidadeSaudeEmergenciaType

data class TipoUnidadeSaudeEmergencia(
    val dsSituacaoEspecial:String? = null,
    val tipoUnidadeSaudeEmergencia: UnidadeSaudeEmergenciaType? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else UnidadeSaudeEmergenciaType.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsSituacaoEspecial)
        // A null type writes just 0. A set type writes 1 followed by its constant name, so the
        // reader knows whether a string follows.
        if (tipoUnidadeSaudeEmergencia == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(tipoUnidadeSaudeEmergencia.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipoUnidadeSaudeEmergencia> {
        override fun createFromParcel(parcel: Parcel): TipoUnidadeSaudeEmergencia {
            return TipoUnidadeSaudeEmergencia(parcel)
        }

        override fun newArray(size: Int): Array<TipoUnidadeSaudeEmergencia?> {
            return arrayOfNulls(size)
        }
    }
}
