/*
 * Holds five boolean flags and five nullable texts, and lets Android pass them between components
 * as a Parcelable. writeToParcel writes the five flags as ints and then the five strings. The
 * Parcel constructor, reached through CREATOR.createFromParcel, reads them back in exactly that
 * order, so adding or reordering a field on one side alone shifts every later value.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class AtualizacaoLoginResponse(
    val atualizarIdentidadeGenero: Boolean,
    val atualizarOrientacaoSexual: Boolean,
    val atualizarDeficiencia: Boolean,
    val atualizarEscolaridade: Boolean,
    val atualizarFrequentaEscolaCreche: Boolean,
    val perguntaEscolaridade: String?,
    val perguntaOrientacaoSexual: String?,
    val perguntaIdentidadeGenero: String?,
    val perguntaDeficiencia: String?,
    val perguntaFrequentaEscolaCreche: String?
) : Parcelable {
    /**
     * Any nonzero int becomes true. A string written as null comes back as null, which matches its
     * nullable type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is stored as 1 and false as 0, and the constructor's != 0 check turns these back
        // into the same flag.
        parcel.writeInt(if (atualizarIdentidadeGenero) 1 else 0)
        parcel.writeInt(if (atualizarOrientacaoSexual) 1 else 0)
        parcel.writeInt(if (atualizarDeficiencia) 1 else 0)
        parcel.writeInt(if (atualizarEscolaridade) 1 else 0)
        parcel.writeInt(if (atualizarFrequentaEscolaCreche) 1 else 0)
        parcel.writeString(perguntaEscolaridade)
        parcel.writeString(perguntaOrientacaoSexual)
        parcel.writeString(perguntaIdentidadeGenero)
        parcel.writeString(perguntaDeficiencia)
        parcel.writeString(perguntaFrequentaEscolaCreche)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtualizacaoLoginResponse> {
        override fun createFromParcel(parcel: Parcel): AtualizacaoLoginResponse {
            return AtualizacaoLoginResponse(parcel)
        }

        override fun newArray(size: Int): Array<AtualizacaoLoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
