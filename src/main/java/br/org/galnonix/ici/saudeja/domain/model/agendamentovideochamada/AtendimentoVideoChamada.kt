/*
 * Holds one video-call appointment with its descriptive strings, owner code, a files flag and the
 * attached file list, and moves it through an Android Parcel. The file list is nested: each
 * ArquivoVideoChamada writes its own fields inline. The reader therefore calls that class's
 * CREATOR once per element, on the same Parcel.
 */
package br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada

import android.os.Parcel
import android.os.Parcelable

data class AtendimentoVideoChamada(
    val cdAtendimentoVideoChamada: Int,
    val especialidade: String? = null,
    val dsDataConsulta: String? = null,
    val dsHoraConsulta: String? = null,
    val dsDia: String? = null,
    val dsMes: String? = null,
    val dsAno: String? = null,
    val dtConsulta: String? = null,
    val dsDuracaoAtendimento: String? = null,
    val urlVideoChamada: String? = null,
    val cdUsuario: Int? = null,
    val existeArquivos: Boolean? = null,
    val arquivos: List<ArquivoVideoChamada>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is non-null, so it is written bare with no presence marker and is read back first
        // as a plain int.
        parcel.writeInt(cdAtendimentoVideoChamada)
        parcel.writeString(especialidade)
        parcel.writeString(dsDataConsulta)
        parcel.writeString(dsHoraConsulta)
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsAno)
        parcel.writeString(dtConsulta)
        parcel.writeString(dsDuracaoAtendimento)
        parcel.writeString(urlVideoChamada)
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        if (existeArquivos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (existeArquivos) 1 else 0)
        }
        // A null list writes 0; otherwise the writer puts 1, the count and each file in order. For
        // example, two files give 1, 2, then both files' fields one after the other.
        if (arquivos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(arquivos.size)
            for (item in arquivos) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AtendimentoVideoChamada> {
        /**
         * Ten plain reads come before the marker-guarded ones. Adding a field means inserting its
         * write and its read at the same position in both methods.
         */
        override fun createFromParcel(parcel: Parcel): AtendimentoVideoChamada = AtendimentoVideoChamada(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { ArquivoVideoChamada.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<AtendimentoVideoChamada?> = arrayOfNulls(size)
    }
}
