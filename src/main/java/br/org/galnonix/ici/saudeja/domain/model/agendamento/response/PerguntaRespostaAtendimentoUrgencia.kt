/*
 * Carries an urgent-care prompt: a question title with its list of questions, a title and message
 * shown for a yes answer, and a phone number, so it can be passed between Android components as a
 * Parcelable. writeToParcel writes the five fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so any field change
 * must touch both.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamento.response

import android.os.Parcel
import android.os.Parcelable

data class PerguntaRespostaAtendimentoUrgencia(
    val dsTituloPergunta: String? = null,
    val listaPerguntas: List<String>? = null,
    val dsTituloRespostaSim: String? = null,
    val dsMensagemRespostaSim: String? = null,
    val dsTelefone: String? = null

):Parcelable {
    companion object CREATOR : Parcelable.Creator<PerguntaRespostaAtendimentoUrgencia> {
        override fun createFromParcel(parcel: Parcel): PerguntaRespostaAtendimentoUrgencia {
            return PerguntaRespostaAtendimentoUrgencia(parcel)
        }

        override fun newArray(size: Int): Array<PerguntaRespostaAtendimentoUrgencia?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * createStringArrayList pairs with writeStringList, so a null list comes back as null rather
     * than empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTituloPergunta)
        parcel.writeStringList(listaPerguntas)
        parcel.writeString(dsTituloRespostaSim)
        parcel.writeString(dsMensagemRespostaSim)
        parcel.writeString(dsTelefone)
    }
}
