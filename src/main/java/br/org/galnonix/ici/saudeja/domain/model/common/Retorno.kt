/*
 * Bundles an optional list of Erro and an optional RetornoMensagem into one parcel. Each part is
 * preceded by an int marker, 0 for null and 1 for present, and the list marker is followed by its
 * size. Nested items are written through their own writeToParcel and read through their CREATORs,
 * so the reader must consume fields in exactly the writing order.
 */
package br.org.galnonix.ici.saudeja.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class Retorno(var erros: List<Erro>? = null, val retornoMensagem: RetornoMensagem? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Retorno> = object : Parcelable.Creator<Retorno> {
            override fun createFromParcel(parcel: Parcel): Retorno {
                val temp = parcel.readInt()

                // Any nonzero marker means a list follows; an empty list round-trips as marker 1
                // and size 0, not as null.
                val listErros = when (temp) {
                    0 -> {
                        null
                    }
                    else -> {
                        val size = parcel.readInt()
                        val auxErro = arrayListOf<Erro>()
                        repeat(size) {
                            auxErro.add(
                                Erro.CREATOR.createFromParcel(parcel)
                            )
                        }
                        auxErro
                    }
                }

                // Read only after all error items, since the message data follows them in the
                // parcel.
                val retornoMensagem = when (parcel.readInt()) {
                    0 -> {
                        null
                    }
                    else -> {
                        RetornoMensagem.CREATOR.createFromParcel(parcel)
                    }
                }

                return Retorno(listErros, retornoMensagem)
            }

            override fun newArray(size: Int): Array<Retorno?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (erros) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                // For two errors this writes 1, then 2, then each Erro's two strings.
                parcel.writeInt(erros!!.size)
                erros?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        when (retornoMensagem) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                retornoMensagem.writeToParcel(parcel, flags)
            }
        }
    }
}
