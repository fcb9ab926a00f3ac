/*
 * Lets a nullable RetornoMensagem and a nullable list of UnidadeDeSaudeEmergencia travel through
 * an Android Parcel. writeToParcel and the Parcel constructor must mirror each other step by step.
 * Each field starts with an int flag, 0 for null and 1 for present. When the list is present, its
 * size comes before its items. Android calls CREATOR to rebuild the object from that stream.
 */
package br.org.galnonix.ici.saudeja.domain.model.emergencia.response

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem
import br.org.galnonix.ici.saudeja.domain.model.emergencia.request.UnidadeDeSaudeEmergencia

data class RetornoGenericoListUnidadeDeSaudeEmergencia (
    val retornoMensagem: RetornoMensagem?,
    val retorno: List<UnidadeDeSaudeEmergencia>?) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<UnidadeDeSaudeEmergencia>().apply {
            // The range bound is read once before looping, so it takes the size that writeToParcel
            // wrote. For example, the stream 1, (message data), 1, 2 reads two units in order. A
            // size of 0 gives an empty list, which stays distinct from null.
            for (i in 0 until parcel.readInt())
                this.add(UnidadeDeSaudeEmergencia.CREATOR.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        // The list flag must come after the whole RetornoMensagem payload, because the constructor
        // reads in exactly this order.
        if (retorno == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(retorno.size)
            retorno.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListUnidadeDeSaudeEmergencia> {
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListUnidadeDeSaudeEmergencia {
            return RetornoGenericoListUnidadeDeSaudeEmergencia(parcel)
        }

        override fun newArray(size: Int): Array<RetornoGenericoListUnidadeDeSaudeEmergencia?> {
            return arrayOfNulls(size)
        }
    }
}
