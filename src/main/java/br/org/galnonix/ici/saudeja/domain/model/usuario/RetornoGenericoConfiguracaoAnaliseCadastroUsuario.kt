/*
 * Carries a RetornoMensagem and a ConfiguracaoAnaliseCadastroUsuario result through an Android
 * Parcel. writeToParcel and the CREATOR's createFromParcel must agree on field order. First comes
 * an int flag, 0 or 1, for the optional message, then the message data if the flag is 1, then the
 * required result with no flag.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoConfiguracaoAnaliseCadastroUsuario(
    val retornoMensagem: RetornoMensagem?,
    val retorno: ConfiguracaoAnaliseCadastroUsuario
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RetornoGenericoConfiguracaoAnaliseCadastroUsuario> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoConfiguracaoAnaliseCadastroUsuario {
            return RetornoGenericoConfiguracaoAnaliseCadastroUsuario(
                if (parcel.readInt() == 0) null else { RetornoMensagem.createFromParcel(parcel) },
                ConfiguracaoAnaliseCadastroUsuario.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoConfiguracaoAnaliseCadastroUsuario?> {
            return arrayOfNulls(size)
        }
    }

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
        // The result is written without a presence flag because the field is non-null, and
        // createFromParcel reads it right after the message.
        retorno.writeToParcel(out, flags)
    }

}
