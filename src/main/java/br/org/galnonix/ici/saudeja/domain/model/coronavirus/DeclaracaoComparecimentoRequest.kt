/*
 * Holds two non-null numbers, a Long and an Int. They go straight to an Android Parcel with no
 * presence flags. CREATOR reads them back in the order writeToParcel wrote them.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class DeclaracaoComparecimentoRequest(
    val cdVacinacao: Long,
    val cdUsuario: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeclaracaoComparecimentoRequest> =
            object : Parcelable.Creator<DeclaracaoComparecimentoRequest> {
                override fun createFromParcel(source: Parcel): DeclaracaoComparecimentoRequest =
                    DeclaracaoComparecimentoRequest(
                        source.readLong(),
                        source.readInt()
                    )
                override fun newArray(size: Int): Array<DeclaracaoComparecimentoRequest?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // No null handling is needed here because both properties are non-nullable types.
        writeLong(cdVacinacao)
        writeInt(cdUsuario)
    }
}
