/*
 * Bundles an informative text, an optional list of urgency units and a dental-accident text so
 * they can pass through an Android Parcel. The list is written between the two strings, and the
 * constructor reads all three back in that order. Each list item is written and rebuilt by
 * UnidadeUrgencia's own parcel code.
 */
package br.org.galnonix.ici.saudeja.domain.model.common.response

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

data class UnidadeUrgenciaInformativo(
    val dsTextoInformativo:String? = null,
    val listaUnidadeUrgencia: List<UnidadeUrgencia>? = null,
    val dsTextoAcidenteDente: String? = null,
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then size, then the items
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { UnidadeUrgencia.CREATOR.createFromParcel(parcel) } },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTextoInformativo)
        // A null list writes only 0. Otherwise it writes 1, the size and then each item. An empty
        // list therefore writes 1 and 0, and it is read back as an empty list rather than null.
        listaUnidadeUrgencia?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.map { item -> item.writeToParcel(parcel, flags) } } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(dsTextoAcidenteDente)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnidadeUrgenciaInformativo> {
        override fun createFromParcel(parcel: Parcel): UnidadeUrgenciaInformativo {
            return UnidadeUrgenciaInformativo(parcel)
        }

        override fun newArray(size: Int): Array<UnidadeUrgenciaInformativo?> {
            return arrayOfNulls(size)
        }
    }
}
