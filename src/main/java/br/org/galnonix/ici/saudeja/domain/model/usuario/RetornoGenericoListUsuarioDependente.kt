/*
 * Parcelable wrapper for an optional RetornoMensagem and an optional list of UsuarioDependente. It
 * keeps a null list apart from an empty one: the list gets its own presence flag, and only when
 * that flag is 1 are a size and the items written. createFromParcel reads the message flag,
 * message, list flag, size and items in that exact order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListUsuarioDependente(
    val retornoMensagem: RetornoMensagem?,
    val retorno: List<UsuarioDependente>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListUsuarioDependente> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListUsuarioDependente {
            return RetornoGenericoListUsuarioDependente(
                if (parcel.readInt() == 0) null else { RetornoMensagem.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else {
                    mutableListOf<UsuarioDependente>().let {
                        val num = parcel.readInt()
                        for (i in 0 until num) {
                            it.add(UsuarioDependente.createFromParcel(parcel))
                        }
                        it.toList()
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RetornoGenericoListUsuarioDependente?> {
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
        // A null list writes a single 0, while an empty list writes 1 then 0, so it reads back as
        // an empty list rather than null.
        if (retorno == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(retorno.size)
            retorno.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

}
