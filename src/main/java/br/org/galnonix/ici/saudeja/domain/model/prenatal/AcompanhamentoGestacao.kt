/*
 * Holds a user code, date strings, a list of ImagemGestacao and several nullable flags, and
 * serializes them through a Parcel. Each nullable Int, Boolean or list is written as a presence
 * marker, 0 for null and 1 otherwise, followed by its value, while strings go straight through
 * writeString. createFromParcel must read fields in exactly the order writeToParcel writes them,
 * so adding or moving a property means changing both methods together. getUrlImagemSelecionada
 * returns an empty string when no path is set.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class AcompanhamentoGestacao(
    val cdUsuario: Int?,
    val dtUltimaMenstruacao: String? = null,
    val dtProvavelParto: String? = null,
    val sexo: String? = null,
    val nmBebe: String? = null,
    val listaImagemGestacao: List<ImagemGestacao>? = null,
    internal val urlImagemSelecionada: String? = null,
    val habilitarDtUltimaMenstruacao: Boolean? = null,
    val habilitarBtnNovaGestacao: Boolean? = null,
    val existeGestacaoAtiva: Boolean? = null,
    val gestacaoAcompanhada: Boolean? = null,
    val msgNaoPermiteAdicionarFotosGaleria: String? = null,
    val permiteAdicionarFotosGaleria: Boolean? = null
) : Parcelable {
    // The stored value is a relative path; prefix it with the server base URL.
    fun getUrlImagemSelecionada(): String =
        urlImagemSelecionada?.let { "http://staging-api.example:8888" + it } ?: ""

    companion object CREATOR : Parcelable.Creator<AcompanhamentoGestacao> {
        override fun createFromParcel(parcel: Parcel): AcompanhamentoGestacao =
            with(parcel) {
                // Each read consumes the next value, and Kotlin evaluates these named arguments
                // top to bottom, which matches the write order. In `if (readInt() == 0) null else
                // readInt()`, the first read is the presence marker and the second is the value.
                AcompanhamentoGestacao(
                    cdUsuario = if (readInt() == 0) null else readInt(),
                    dtUltimaMenstruacao = readString(),
                    dtProvavelParto = readString(),
                    sexo = readString(),
                    nmBebe = readString(),
                    listaImagemGestacao = if (readInt() == 0) null else MutableList(readInt()) {
                        // Elements are read from the same parcel in sequence, so ImagemGestacao
                        // must consume exactly what its writeToParcel wrote. For example, marker 1
                        // with count 2 reads two elements.
                        ImagemGestacao.CREATOR.createFromParcel(
                            parcel
                        )
                    },
                    urlImagemSelecionada = readString(),
                    habilitarDtUltimaMenstruacao = if (readInt() == 0) null else readInt() != 0,
                    habilitarBtnNovaGestacao = if (readInt() == 0) null else readInt() != 0,
                    existeGestacaoAtiva = if (readInt() == 0) null else readInt() != 0,
                    gestacaoAcompanhada = if (readInt() == 0) null else readInt() != 0,
                    msgNaoPermiteAdicionarFotosGaleria = readString(),
                    permiteAdicionarFotosGaleria = if (readInt() == 0) null else readInt() != 0
                )
            }

        override fun newArray(size: Int): Array<AcompanhamentoGestacao?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Null is written as a single 0, and a value as 1 followed by the value. For example,
        // cdUsuario 42 writes 1, 42.
        if (cdUsuario == null) writeInt(0) else {
            writeInt(1)
            writeInt(cdUsuario)
        }
        writeString(dtUltimaMenstruacao)
        writeString(dtProvavelParto)
        writeString(sexo)
        writeString(nmBebe)
        if (listaImagemGestacao == null) writeInt(0) else {
            writeInt(1)
            // The size comes before the elements so the reader can size the MutableList. An empty
            // list writes 1, 0 and reads back as an empty list, not null.
            writeInt(listaImagemGestacao.size)
            listaImagemGestacao.forEach { it.writeToParcel(out, flags) }
        }
        // This writes the stored relative path, not the prefixed URL returned by
        // getUrlImagemSelecionada.
        writeString(urlImagemSelecionada)
        // Booleans take two ints: false writes 1, 0, true writes 1, 1, and null writes only 0.
        if (habilitarDtUltimaMenstruacao == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (habilitarDtUltimaMenstruacao) 1 else 0)
        }
        if (habilitarBtnNovaGestacao == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (habilitarBtnNovaGestacao) 1 else 0)
        }
        if (existeGestacaoAtiva == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (existeGestacaoAtiva) 1 else 0)
        }
        if (gestacaoAcompanhada == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (gestacaoAcompanhada) 1 else 0)
        }
        writeString(msgNaoPermiteAdicionarFotosGaleria)
        if (permiteAdicionarFotosGaleria == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (permiteAdicionarFotosGaleria) 1 else 0)
        }
    }
}
