/*
 * Carries a user's registration data, including photo bytes, password fields, a Firebase token and
 * document strings, and moves it through an Android Parcel. The parcel holds nineteen values in
 * sequence with no names, so writeToParcel and createFromParcel must use the same order, and
 * adding or moving a field means changing both.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

class AnaliseCadastroUsuario(
    val nrCep: String,
    val nrResidencia: Long,
    val dtNascimento: String,
    val nrDdd: Int,
    val nrTelefone: String,
    val nmUsuario: String,
    val nmUsuarioSocial: String,
    val nmMae: String,
    val nrCpf: String,
    val nrCartaoSus: String,
    val tpSexo: String,
    val imgFotoUsuario: List<Byte>,
    val dsEmail: String,
    val dsSenha: String,
    val dsConfirmacaoSenha: String,
    val utilizarSenha: Boolean,
    val dsTokenFireBase: String,
    val documentos: List<String>,
    val idSistemaOperacional: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AnaliseCadastroUsuario> {
        override fun createFromParcel(parcel: Parcel): AnaliseCadastroUsuario {
            // Arguments are read in constructor order. Each readString is cast to non-null String,
            // so a null string in the parcel makes the read fail instead of building the object.
            return AnaliseCadastroUsuario(
                parcel.readString() as String,
                parcel.readLong(),
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                mutableListOf<Byte>().apply {
                    // Reads the byte count written by writeToParcel, then that many single bytes.
                    // A three-byte photo is stored as the int 3 followed by three bytes.
                    repeat(parcel.readInt()) { add(parcel.readByte()) }
                },
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.createStringArrayList() as List<String>,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<AnaliseCadastroUsuario?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(nrCep)
            writeLong(nrResidencia)
            writeString(dtNascimento)
            writeInt(nrDdd)
            writeString(nrTelefone)
            writeString(nmUsuario)
            writeString(nmUsuarioSocial)
            writeString(nmMae)
            writeString(nrCpf)
            writeString(nrCartaoSus)
            writeString(tpSexo)
            // The count goes first so the reader knows how many writeByte values follow.
            writeInt(imgFotoUsuario.size.toInt())
            imgFotoUsuario.forEach { writeByte(it) }
            writeString(dsEmail)
            writeString(dsSenha)
            writeString(dsConfirmacaoSenha)
            // Stored as an int, and reading maps any nonzero value to true.
            writeInt(if (utilizarSenha) 1 else 0)
            writeString(dsTokenFireBase)
            // createStringArrayList reads this back in the same position.
            writeStringList(documentos)
            writeString(idSistemaOperacional)
        }
    }
}
