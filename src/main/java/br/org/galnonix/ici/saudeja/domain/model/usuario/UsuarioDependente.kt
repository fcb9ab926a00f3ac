/*
 * Holds a dependent's record tied to a cdUsuario: two flagged Int ids, eight strings and two
 * flagged Booleans, parcelled in that order. writeToParcel and createFromParcel mirror each other
 * position by position.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class UsuarioDependente(
    val cdUsuario: Int? = null,
    val cdUsuarioDependente: Int? = null,
    val nmUsuarioDependente: String? = null,
    val nmMaeDependente: String? = null,
    val dtNascimentoDependente: String? = null,
    val nrCpfDependente: String? = null,
    val nrCartaoSusDependente: String? = null,
    val imgFotoUsuarioDependente: String? = null,
    val nmFantasia: String? = null,
    val dsSenha: String? = null,
    val utilizarSenha: Boolean? = null,
    val agendamentoAberto: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both ids are Ints; cdUsuario = 10 with cdUsuarioDependente = null makes the parcel begin
        // [1, 10, 0].
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        if (cdUsuarioDependente == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuarioDependente)
        }
        // Eight strings follow without flags, ending with dsSenha, and writeString handles their
        // null values.
        parcel.writeString(nmUsuarioDependente)
        parcel.writeString(nmMaeDependente)
        parcel.writeString(dtNascimentoDependente)
        parcel.writeString(nrCpfDependente)
        parcel.writeString(nrCartaoSusDependente)
        parcel.writeString(imgFotoUsuarioDependente)
        parcel.writeString(nmFantasia)
        parcel.writeString(dsSenha)
        // utilizarSenha and agendamentoAberto close the parcel; false and null give [1, 0, 0].
        if (utilizarSenha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (utilizarSenha) 1 else 0)
        }
        if (agendamentoAberto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (agendamentoAberto) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UsuarioDependente> {
        /**
         * The two leading flagged reads use readInt to match writeInt above, then eight readString
         * calls, then the two Boolean reads, where any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): UsuarioDependente = UsuarioDependente(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * The framework calls this to allocate typed arrays, and the entries start as null.
         */
        override fun newArray(size: Int): Array<UsuarioDependente?> = arrayOfNulls(size)
    }
}
