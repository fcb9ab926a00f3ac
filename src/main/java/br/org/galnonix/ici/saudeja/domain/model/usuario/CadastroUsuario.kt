/*
 * Holds 24 optional registration fields, including strings, Long and Int numbers, a string list
 * and one Boolean, and makes them Parcelable. writeToParcel and createFromParcel walk the fields
 * in constructor order. Strings and the list encode null themselves, while each Long, Int and
 * Boolean is preceded by a 0/1 presence flag. Values are positional, so adding, removing or
 * reordering a field needs the same change in both methods.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class CadastroUsuario(
    val nrCep: String? = null,
    val nrResidencia: Long? = null,
    val dtNascimento: String? = null,
    val nrDdd: Int? = null,
    val nrTelefone: String? = null,
    val nmUsuario: String? = null,
    val nmUsuarioSocial: String? = null,
    val nmMae: String? = null,
    val nrCpf: String? = null,
    val nrCartaoSus: String? = null,
    val tpSexo: String? = null,
    val dsEndereco: String? = null,
    val imgFotoUsuario: List<String>? = null,
    val nmFantasia: String? = null,
    val dsEnderecoUMS: String? = null,
    val cdContrato: Long? = null,
    val nrQuadra: Int? = null,
    val nrLongitude: String? = null,
    val nrLatitude: String? = null,
    val dsEmail: String? = null,
    val dsSenha: String? = null,
    val dsConfirmacaoSenha: String? = null,
    val utilizarSenha: Boolean? = null,
    val dsMensagemSenha: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nrCep)
        // nrResidencia is a Long, so it is written with writeLong after its flag and must be read
        // with readLong; nrResidencia = 120 gives [1, 120L].
        if (nrResidencia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nrResidencia)
        }
        parcel.writeString(dtNascimento)
        // nrDdd is an Int and uses writeInt, unlike the Long just before it.
        if (nrDdd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nrDdd)
        }
        parcel.writeString(nrTelefone)
        parcel.writeString(nmUsuario)
        parcel.writeString(nmUsuarioSocial)
        parcel.writeString(nmMae)
        parcel.writeString(nrCpf)
        parcel.writeString(nrCartaoSus)
        parcel.writeString(tpSexo)
        parcel.writeString(dsEndereco)
        // writeStringList records the element count, or -1 for a null list, and then each string;
        // createStringArrayList turns that back into an ArrayList or null, and an empty list stays
        // empty rather than becoming null.
        parcel.writeStringList(imgFotoUsuario)
        parcel.writeString(nmFantasia)
        parcel.writeString(dsEnderecoUMS)
        // cdContrato is a Long here and travels through writeLong, while nrQuadra below is an Int.
        if (cdContrato == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdContrato)
        }
        if (nrQuadra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nrQuadra)
        }
        // nrLongitude and nrLatitude are kept as strings, so no number formatting or rounding
        // happens here.
        parcel.writeString(nrLongitude)
        parcel.writeString(nrLatitude)
        parcel.writeString(dsEmail)
        parcel.writeString(dsSenha)
        parcel.writeString(dsConfirmacaoSenha)
        // utilizarSenha = false gives [1, 0], and null gives [0].
        if (utilizarSenha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (utilizarSenha) 1 else 0)
        }
        parcel.writeString(dsMensagemSenha)
    }

    companion object CREATOR : Parcelable.Creator<CadastroUsuario> {
        /**
         * Each flagged read consumes its flag int first and skips the value read when the flag is
         * 0, which leaves the next field's data in place.
         */
        override fun createFromParcel(parcel: Parcel): CadastroUsuario = CadastroUsuario(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        /**
         * The framework calls this to size a typed array when reading arrays of this class; every
         * entry starts as null.
         */
        override fun newArray(size: Int): Array<CadastroUsuario?> = arrayOfNulls(size)
    }
}
