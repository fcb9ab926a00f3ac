/*
 * Parcelable wrapper for an optional RetornoMensagem and an optional MensagemAjudaNomeSocial. Each
 * is written as an int presence flag followed, when the flag is 1, by the object's own parcel
 * data. createFromParcel must read in the same order that writeToParcel writes: message flag,
 * message, result flag, result.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoMensagemAjudaNomeSocial(
    val retornoMensagem: RetornoMensagem?,
    val retorno: MensagemAjudaNomeSocial?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RetornoGenericoMensagemAjudaNomeSocial> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoMensagemAjudaNomeSocial {
            return RetornoGenericoMensagemAjudaNomeSocial(
                if (parcel.readInt() == 0) null else { RetornoMensagem.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else { MensagemAjudaNomeSocial.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoMensagemAjudaNomeSocial?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retornoMensagem.writeToParcel(out, flags)
        }
        if (retorno == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retorno.writeToParcel(out, flags)
        }
    }

}
