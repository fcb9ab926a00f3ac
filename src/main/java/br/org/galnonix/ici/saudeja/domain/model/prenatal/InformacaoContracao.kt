/*
 * Carries six optional strings and parcels them as plain strings in constructor order.
 * InformacaoCalcGestacao also writes it inline, so its layout is part of that parent's layout.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class InformacaoContracao(
    val dsDuracaoUltimaContracao: String? = null,
    val dsHrInicioFimContracao: String? = null,
    val dsIntervaloEntreContracoes: String? = null,
    val dsDia: String? = null,
    val dsMes: String? = null,
    val dsAno: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * writeString stores null with its own marker, so no presence flags are needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsDuracaoUltimaContracao)
        parcel.writeString(dsHrInicioFimContracao)
        parcel.writeString(dsIntervaloEntreContracoes)
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsAno)
    }

    companion object CREATOR : Parcelable.Creator<InformacaoContracao> {
        /**
         * Reads the six strings in write order; reordering either side swaps values silently
         * instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): InformacaoContracao = InformacaoContracao(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<InformacaoContracao?> = arrayOfNulls(size)
    }
}
