/*
 * Holds an optional list of AtendimentoVideoChamada, an optional Boolean and two optional strings,
 * and writes them to a Parcel in that order. The Parcel constructor must read them back in the
 * same sequence.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada

import android.os.Parcel
import android.os.Parcelable

data class VideoConsultasNaoAtendidas constructor(
    val videoConsultas: List<AtendimentoVideoChamada>?,
    val existeVideoConsultas:Boolean?,
    val mensagemContatoAtendimento:String?,
    val nrTelefone:String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else arrayListOf<AtendimentoVideoChamada>().apply {
            val count = parcel.readInt()
            for (i in 0 until count)
                add(AtendimentoVideoChamada.CREATOR.createFromParcel(parcel))
        },
        if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
        parcel.readString(),
        parcel.readString()
         ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (videoConsultas==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(videoConsultas.size)
            videoConsultas.forEach { item ->
                item.writeToParcel(parcel,flags)
            }
        }
        if (existeVideoConsultas==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (existeVideoConsultas) 1 else 0)
        }
        parcel.writeString(mensagemContatoAtendimento)
        parcel.writeString(nrTelefone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoConsultasNaoAtendidas> {
        override fun createFromParcel(parcel: Parcel): VideoConsultasNaoAtendidas {
            return VideoConsultasNaoAtendidas(parcel)
        }

        override fun newArray(size: Int): Array<VideoConsultasNaoAtendidas?> {
            return arrayOfNulls(size)
        }
    }
}
