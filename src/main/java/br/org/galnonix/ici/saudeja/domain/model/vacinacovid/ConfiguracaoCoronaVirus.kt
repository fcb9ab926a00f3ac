/*
 * Carries COVID-vaccine display settings, two on/off flags plus three strings, between Android
 * components through a Parcel. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them, and CREATOR hands that constructor to the framework. Any new field
 * must therefore go at the same position in both.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid

import android.os.Parcel
import android.os.Parcelable

data class ConfiguracaoCoronaVirus(
    val exibirCardMinhaVacina: Boolean,
    val dsUrlInfomativo: String,
    val exibirMsgUsuarioPertenceGrupoComorbidades: Boolean,
    val msgUsuarioPertenceGrupoComorbidades: String,
    val dsTituloMsgGrupoComorbidades: String
) : Parcelable {
    /**
     * Each Boolean is rebuilt from the 1 or 0 int written below, and each readString()!! throws if
     * its slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (exibirCardMinhaVacina) 1 else 0)
        parcel.writeString(dsUrlInfomativo)
        parcel.writeInt(if (exibirMsgUsuarioPertenceGrupoComorbidades) 1 else 0)
        parcel.writeString(msgUsuarioPertenceGrupoComorbidades)
        parcel.writeString(dsTituloMsgGrupoComorbidades)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfiguracaoCoronaVirus> {
        override fun createFromParcel(parcel: Parcel): ConfiguracaoCoronaVirus {
            return ConfiguracaoCoronaVirus(parcel)
        }

        override fun newArray(size: Int): Array<ConfiguracaoCoronaVirus?> {
            return arrayOfNulls(size)
        }
    }
}
