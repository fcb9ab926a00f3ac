/*
 * Bundles an optional message and an optional maternity video so the pair can travel through an
 * Android Parcel. Each nullable member goes out as an int flag, 0 for absent and 1 for present,
 * followed by that member's own parcel data. createFromParcel reads the same flags in the same
 * order, so the write and read sides must stay in step.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoVideoMaterninade(
    val retornoMensagem : RetornoMensagem?,
    val retorno : VideoMaternidade?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RetornoGenericoVideoMaterninade> {
        /**
         * Arguments are evaluated left to right, so the message's flag and body are read before
         * the video's. A flag of 0 yields null, and that member's body is not read.
         */
        override fun createFromParcel(parcel: Parcel) = RetornoGenericoVideoMaterninade(
            if(parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else VideoMaternidade.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<RetornoGenericoVideoMaterninade?>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(retornoMensagem == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields straight into this parcel with no length prefix,
            // so its reader must consume exactly what it wrote.
            retornoMensagem.writeToParcel(out, flags)
        }
        if(retorno == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retorno.writeToParcel(out, flags)
        }
    }
}
