/*
 * Holds a user's identity, contract, login-token, device and app-version fields, all nullable and
 * null by default, and makes them Parcelable so an instance can pass between Android components.
 * writeToParcel writes the fields in declaration order, and the secondary constructor reads them
 * back in that same order. Because a parcel carries no field names, the two must change together.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class Usuario(
    val nrCpf: String? = null,
    val nrCartaoSus: String? = null,
    val cdUsuario: Int? = null,
    val dtNascimento: String? = null,
    val cdContrato: Int? = null,
    val dsTokenLogin: String? = null,
    val termoDeUsoAssinado: Boolean? = null,
    val dsTokenFireBase: String? = null,
    val idSistemaOperacional: String? = null,
    val nrVersao: String? = null,
    val dsSenha: String? = null,
    val dsNrCelular: String? = null,
    val dsImei: String? = null,
    val novoTokenLogin: Boolean? = null,
    val dsModeloTelefone: String? = null,
    val dsVersaoSo: String? = null
) : Parcelable {
    /**
     * Reads fields by position. Each nullable Int or Boolean reads a flag first; a flag of 0
     * yields null and reads no value. For example, cdUsuario 42 arrives as 1 then 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else (parcel.readInt() != 0) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else (parcel.readInt() != 0) },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nrCpf)
        parcel.writeString(nrCartaoSus)
        // Writes 1 then the value when present, or a lone 0 when null, matching the flag check in
        // the reading constructor. The Booleans below store true as 1 and false as 0.
        cdUsuario?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(dtNascimento)
        cdContrato?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(dsTokenLogin)
        termoDeUsoAssinado?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(dsTokenFireBase)
        parcel.writeString(idSistemaOperacional)
        parcel.writeString(nrVersao)
        parcel.writeString(dsSenha)
        parcel.writeString(dsNrCelular)
        parcel.writeString(dsImei)
        novoTokenLogin?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(dsModeloTelefone)
        parcel.writeString(dsVersaoSo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the static field named CREATOR to rebuild instances, so
     * the name must stay.
     */
    companion object CREATOR : Parcelable.Creator<Usuario> {
        override fun createFromParcel(parcel: Parcel): Usuario {
            return Usuario(parcel)
        }

        override fun newArray(size: Int): Array<Usuario?> {
            return arrayOfNulls(size)
        }
    }


}
