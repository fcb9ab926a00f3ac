/*
 * Bundles an optional user and an optional classification into one Parcelable. Each is written as
 * an int presence flag followed, when the flag is 1, by that object's own parcel data. The CREATOR
 * reads the same flag-then-data sequence, so writing and reading must stay in step: user first,
 * then classification.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario

data class FiltroMensagem(
        val usuario: Usuario?,
        val classificacaoMensagem: ClassificacaoMensagem?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiltroMensagem> = object : Parcelable.Creator<FiltroMensagem> {
            override fun createFromParcel(`in`: Parcel): FiltroMensagem {
                return FiltroMensagem(
                        if(`in`.readInt() == 0) {
                            null
                        } else {
                            Usuario.CREATOR.createFromParcel(`in`)
                        },
                        if(`in`.readInt() == 0){
                            null
                        } else {
                            ClassificacaoMensagem.CREATOR.createFromParcel(`in`)
                        }
                )
            }

            override fun newArray(size: Int): Array<FiltroMensagem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(usuario == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            usuario.writeToParcel(dest, flags)
        }
        if(classificacaoMensagem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            classificacaoMensagem.writeToParcel(dest, flags)
        }
    }
}
