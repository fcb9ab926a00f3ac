/*
 * Holds two optional strings and writes them to an Android Parcel by hand. CREATOR rebuilds an
 * instance by reading them back in the same order that writeToParcel wrote them.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class AgendamentoVirtual(
    val dtHoraInicial: String? = null,
    val dsUrlVideoChamadaUsuario: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgendamentoVirtual> =
            object : Parcelable.Creator<AgendamentoVirtual> {
                override fun createFromParcel(source: Parcel): AgendamentoVirtual =
                    AgendamentoVirtual(source.readString(), source.readString())
                override fun newArray(size: Int): Array<AgendamentoVirtual?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(dtHoraInicial)
        writeString(dsUrlVideoChamadaUsuario)
    }
}
