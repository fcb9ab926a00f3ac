/*
 * Wraps the API response for a single emergency unit, with an optional message and a required unit
 * detail, for Parcel transport. The nullable message is preceded by an Int presence flag. The unit
 * is written by its own writeToParcel and read back by its CREATOR, so its bytes come straight
 * after the message section.
 */
package br.org.galnonix.ici.saudeja.domain.model.emergencia.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

/**
 * Representa o retorno da API ao pedir uma [InformacaoUnidadeDeSaudeEmergencia]
 */
data class RetornoGenericoInformacaoUnidadeDeSaudeEmergencia(
    val retornoMensagem: RetornoMensagem?,
    val retorno: InformacaoUnidadeDeSaudeEmergencia
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag: 0 means no message follows, 1 means the message's own parcel data
        // follows.
        retornoMensagem.let {
            if (it == null){
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // The unit is non-null, so it gets no flag, and the reader expects its data right here.
        retorno.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoInformacaoUnidadeDeSaudeEmergencia> = object : Parcelable.Creator<RetornoGenericoInformacaoUnidadeDeSaudeEmergencia> {
            override fun createFromParcel(source: Parcel): RetornoGenericoInformacaoUnidadeDeSaudeEmergencia {
                // The message is read before the unit because the argument order decides the order
                // in which bytes are consumed.
                return RetornoGenericoInformacaoUnidadeDeSaudeEmergencia(
                    retornoMensagem = source.run {
                        // Only a flag equal to 0 yields null; any other value is taken to mean a
                        // message follows.
                        if(readInt() == 0){
                            null
                        } else {
                            RetornoMensagem.CREATOR.createFromParcel(source)
                        }
                    },
                    retorno = InformacaoUnidadeDeSaudeEmergencia.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<RetornoGenericoInformacaoUnidadeDeSaudeEmergencia?> {
                return arrayOfNulls(size)
            }
        }
    }
}
