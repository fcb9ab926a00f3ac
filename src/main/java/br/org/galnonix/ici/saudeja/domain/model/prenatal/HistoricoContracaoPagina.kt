/*
 * Pairs an optional user code with an optional page number and parcels them as two flag-then-value
 * groups, cdUsuario first, which the private constructor reads back in that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class HistoricoContracaoPagina(
    val cdUsuario: Int? = null,
    val nrPagina: Int? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        cdUsuario = if (parcel.readInt() == 0) null else parcel.readInt(),
        nrPagina = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Both fields null give the ints 0, 0; cdUsuario = 7 with nrPagina = 2 gives 1, 7, 1, 2.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdUsuario == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        if (nrPagina == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(nrPagina)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HistoricoContracaoPagina> {
        override fun createFromParcel(parcel: Parcel) = HistoricoContracaoPagina(parcel)
        override fun newArray(size: Int): Array<HistoricoContracaoPagina?> = arrayOfNulls(size)
    }
}
