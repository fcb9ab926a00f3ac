/*
 * Groups a list of message classifications with a list of messages and serializes both into a
 * Parcel. Each list is written as a count followed by that many element records, with
 * classifications first. The CREATOR reads counts and elements in the same order, so the two
 * methods must change together.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable

data class GrupoMensagem(
        val classificacoes: List<ClassificacaoMensagem>,
        val mensagens: List<Mensagem>
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrupoMensagem> = object : Parcelable.Creator<GrupoMensagem> {
            override fun createFromParcel(parcel: Parcel): GrupoMensagem {
                // The count presizes the ArrayList. With a count of 0 the loop does nothing and
                // the list stays empty.
                val sizeClassificacoes = parcel.readInt()
                val classificacoes = ArrayList<ClassificacaoMensagem>(sizeClassificacoes)
                for (i in 0 until sizeClassificacoes) {
                    classificacoes.add(ClassificacaoMensagem.CREATOR.createFromParcel(parcel))
                }

                // This count is read only after every classification record has been consumed,
                // which matches the order used in writeToParcel.
                val sizeMensagens = parcel.readInt()
                val mensagens = ArrayList<Mensagem>(sizeMensagens)
                for (i in 0 until sizeMensagens) {
                    mensagens.add(Mensagem.CREATOR.createFromParcel(parcel))

                }

                return GrupoMensagem(classificacoes, mensagens)
            }

            override fun newArray(size: Int): Array<GrupoMensagem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(classificacoes.size)
        classificacoes.forEach{ it.writeToParcel(dest, flags) }

        dest.writeInt(mensagens.size)
        mensagens.forEach { it.writeToParcel(dest, flags) }
    }
}
