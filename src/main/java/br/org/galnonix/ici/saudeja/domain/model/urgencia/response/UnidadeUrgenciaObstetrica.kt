/*
 * Carries the result of an urgent-care unit lookup (a flag, two optional texts and an optional
 * list of UnidadeUrgencia) and moves it through an Android Parcel. writeToParcel and
 * createFromParcel must keep the same field order, because the parcel holds only values, in
 * sequence.
 */
package br.org.galnonix.ici.saudeja.domain.model.urgencia.response

import android.os.Parcel
import android.os.Parcelable

data class UnidadeUrgenciaObstetrica(
    val existeUnidadeReferencia: Boolean = false,
    val dsTextoInformativo: String? = null,
    val listaUnidadeUrgencia: List<UnidadeUrgencia>? = null,
    val dsTextoAcidenteDente: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UnidadeUrgenciaObstetrica> {
        override fun createFromParcel(parcel: Parcel): UnidadeUrgenciaObstetrica {
            return UnidadeUrgenciaObstetrica(
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<UnidadeUrgencia>().apply {
                    // This runs only when the marker int just read is nonzero. It reads the item
                    // count, then rebuilds that many UnidadeUrgencia in order, so an empty list
                    // comes back empty.
                    repeat(parcel.readInt()) { add(UnidadeUrgencia.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnidadeUrgenciaObstetrica?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (existeUnidadeReferencia) 1 else 0)
            writeString(dsTextoInformativo)
            // The 1 or 0 marker lets the reader tell a null list from an empty one. A two-item
            // list writes 1, 2 and then both items.
            listaUnidadeUrgencia?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            } ?: writeInt(0)
            writeString(dsTextoAcidenteDente)
        }
    }
}
