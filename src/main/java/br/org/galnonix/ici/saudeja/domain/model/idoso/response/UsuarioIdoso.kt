package br.org.galnonix.ici.saudeja.domain.model.idoso.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class que representa um usuário de SaúdeJá do tipo idoso.
 *
 * @property cdUsuario Código do usuário.
 * @property nmUsuario Nome completo do usuário.
 * @property nmMae Nome completo da mãe do usuário.
 * @property dtNascimento Data de nascimento do usuário.
 * @property nrCpf CPF do usuário.
 * @property nrCartaoSus Número do cartão SUS do usuário.
 * @property acamado True se o usuário for acamado, False no caso contrário.
 */
data class UsuarioIdoso (
    val cdUsuario: Int? = 0,
    val nmUsuario: String? = null,
    val nmMae: String? = null,
    val dtNascimento: String? = null,
    val nrCpf: String? = null,
    val nrCartaoSus: String? = null,
    val acamado: Boolean? = false,
    val nmFantasia: String? = null
): Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. Each nullable Int or Boolean is a
     * flag int (0 means null), followed by the value only when the flag is 1.
     */
    constructor(parcel: Parcel) : this(
            cdUsuario = if (parcel.readInt() == 0) null else parcel.readInt(),
            nmUsuario = parcel.readString(),
            nmMae = parcel.readString(),
            dtNascimento = parcel.readString(),
            nrCpf = parcel.readString(),
            nrCartaoSus = parcel.readString(),
            acamado = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            nmFantasia = parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A lone 0 stands for null, so the reader must not consume a second int in that case.
        if( cdUsuario == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }

        parcel.writeString(nmUsuario)
        parcel.writeString(nmMae)
        parcel.writeString(dtNascimento)
        parcel.writeString(nrCpf)
        parcel.writeString(nrCartaoSus)

        // acamado goes out as a marker plus 1 or 0, so null stays distinct from false after a
        // round trip.
        if( this.acamado == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (this.acamado == true) 1 else 0)
        }

        parcel.writeString(nmFantasia)
    }

    override fun describeContents(): Int {
    return 0
    }

    companion object CREATOR : Parcelable.Creator<UsuarioIdoso> {
        override fun createFromParcel(parcel: Parcel): UsuarioIdoso {
            return UsuarioIdoso(parcel)
        }

        override fun newArray(size: Int): Array<UsuarioIdoso?> {
            return arrayOfNulls(size)
        }
    }
}
