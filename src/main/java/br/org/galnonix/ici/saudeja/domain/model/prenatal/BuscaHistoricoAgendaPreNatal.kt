/*
 * Carries a user code and a page number for a prenatal agenda history lookup. Both are optional
 * Ints, each parceled behind a presence marker.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class BuscaHistoricoAgendaPreNatal(
    val cdUsuario: Int? = null,
    val pagina: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        // pagina = 0 is written as 1, 0, while null writes 0 alone. This keeps page zero
        // distinguishable from no page after reading.
        if (pagina == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pagina)
        }
    }

    companion object CREATOR : Parcelable.Creator<BuscaHistoricoAgendaPreNatal> {
        override fun createFromParcel(parcel: Parcel): BuscaHistoricoAgendaPreNatal = BuscaHistoricoAgendaPreNatal(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<BuscaHistoricoAgendaPreNatal?> = arrayOfNulls(size)
    }
}
