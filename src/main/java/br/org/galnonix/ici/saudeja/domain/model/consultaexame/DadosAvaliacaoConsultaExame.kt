package br.org.galnonix.ici.saudeja.domain.model.consultaexame

import android.os.Parcel
import android.os.Parcelable

data class DadosAvaliacaoConsultaExame(
    val cdAvalConsultaExameRealizado: Long? = null,
    val cdUsuario: Int? = null,
    val idAvaliacao: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cdAvalConsultaExameRealizado == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdAvalConsultaExameRealizado)
        }
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        if (idAvaliacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idAvaliacao)
        }
    }

    companion object CREATOR : Parcelable.Creator<DadosAvaliacaoConsultaExame> {
        override fun createFromParcel(parcel: Parcel): DadosAvaliacaoConsultaExame = DadosAvaliacaoConsultaExame(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<DadosAvaliacaoConsultaExame?> = arrayOfNulls(size)
    }
}
