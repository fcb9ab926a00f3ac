/*
 * Holds whether the user has a glucose meter, and parcels that flag as an int because the code
 * writes the Boolean with writeInt.
 */
package br.org.galnonix.ici.saudeja.domain.model.glicosimetro

import android.os.Parcel
import android.os.Parcelable

data class UsuarioGlicosimetroResponse(
    val temGlicosimetro: Boolean
)  : Parcelable {
    /**
     * Any nonzero int decodes as true. writeToParcel only ever emits 1 for true and 0 for false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            writeInt(if (temGlicosimetro) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UsuarioGlicosimetroResponse> {
            /** Reconstrói a partir do Parcel. */
            override fun createFromParcel(src: Parcel) = UsuarioGlicosimetroResponse(src)
            /** Cria um array de tamanho especificado. */
            override fun newArray(size: Int): Array<UsuarioGlicosimetroResponse?> = arrayOfNulls(size)
        }
    }
}
