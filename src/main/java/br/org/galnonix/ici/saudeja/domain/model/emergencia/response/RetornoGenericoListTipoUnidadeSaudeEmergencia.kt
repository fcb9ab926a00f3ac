/*
 * Wraps the API response that lists emergency unit types, with an optional message and an optional
 * list, for Parcel transport. Each nullable part is preceded by an Int presence flag. The list
 * part adds an element count before the elements, and each element is written through its own
 * writeToParcel and read back through TipoUnidadeSaudeEmergencia.CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.emergencia.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem
import br.org.galnonix.ici.saudeja.domain.model.common.request.TipoUnidadeSaudeEmergencia

/**
 * Representa o retorno da API ao pedir a listagem de [TipoUnidadeSaudeEmergencia]
 */
data class RetornoGenericoListTipoUnidadeSaudeEmergencia(
    val retornoMensagem: RetornoMensagem?,
    val retorno: List<TipoUnidadeSaudeEmergencia>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        retornoMensagem.let {
            if (it == null){
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // Layout for the list: flag, then size, then the elements. For example, a null message and
        // two types give 0, 1, 2, element, element.
        retorno.let {
            if (it == null){
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The count must come before the elements, because the reader uses it to know how
                // many elements to consume.
                dest.writeInt(it.size)
                it.forEach { m ->
                    m.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetornoGenericoListTipoUnidadeSaudeEmergencia> =
            object : Parcelable.Creator<RetornoGenericoListTipoUnidadeSaudeEmergencia> {
            // The reads mirror the write order: the message section first, then the list section.
            override fun createFromParcel(source: Parcel): RetornoGenericoListTipoUnidadeSaudeEmergencia {
                return RetornoGenericoListTipoUnidadeSaudeEmergencia(
                    retornoMensagem = source.run {
                        if (readInt() == 0) {
                            null
                        } else {
                            RetornoMensagem.CREATOR.createFromParcel(source)
                        }
                    },
                    retorno = source.run {
                        // A flag of 0 restores null. A list that was empty is written as 1 then 0,
                        // so it comes back as an empty list, not null.
                        if (readInt() == 0) {
                            null
                        } else {
                            val returnSize = readInt()
                            // The stored size is used as the initial capacity, so the list is not
                            // resized while it is filled.
                            ArrayList<TipoUnidadeSaudeEmergencia>(returnSize).apply {
                                // Reads exactly returnSize elements. If this count differs from
                                // the one written, later data in the parcel is misread.
                                for (i in 0 until returnSize){
                                    add(TipoUnidadeSaudeEmergencia.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    }
                )
            }

            // Required by Parcelable.Creator to build typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<RetornoGenericoListTipoUnidadeSaudeEmergencia?> {
                return arrayOfNulls(size)
            }
        }
    }
}
