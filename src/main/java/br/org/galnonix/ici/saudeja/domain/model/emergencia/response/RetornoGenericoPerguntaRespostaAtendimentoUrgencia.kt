/*
 * Lets a nullable RetornoMensagem and a nullable PerguntaRespostaAtendimentoUrgencia travel
 * through an Android Parcel. Each field is written as a 0/1 presence int, followed by the field's
 * own parcel data when the flag is 1. The Parcel constructor reads the fields back in the same
 * order, and Android calls CREATOR to rebuild the object. Both properties default to null, so an
 * empty instance writes just two zeros.
 */
package br.org.galnonix.ici.saudeja.domain.model.emergencia.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.PerguntaRespostaAtendimentoUrgencia
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoPerguntaRespostaAtendimentoUrgencia (
    val retornoMensagem: RetornoMensagem? = null,
    val retorno: PerguntaRespostaAtendimentoUrgencia? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PerguntaRespostaAtendimentoUrgencia.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order, retornoMensagem then retorno, must match the constructor's reads. If the
     * order changed, the second flag would be read from the middle of the other field's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        if (retorno == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            retorno.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoPerguntaRespostaAtendimentoUrgencia> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoPerguntaRespostaAtendimentoUrgencia {
            return RetornoGenericoPerguntaRespostaAtendimentoUrgencia(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoPerguntaRespostaAtendimentoUrgencia?> {
            return arrayOfNulls(size)
        }
    }
}
