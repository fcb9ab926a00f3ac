/*
 * Holds eleven login strings, including CPF, SUS card number, birth date, password, phone number
 * and IMEI, and makes them Parcelable so Android can carry the object between components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class LoginSaudeJa(val nrCpf:String, val nrCartaoSus:String, val dtNascimento:String, val dsTokenFireBase:String,
                        val idSistemaOperacional:String, val nrVersao:String, val dsSenha:String, val dsNrCelular:String,
                        val dsImei:String, val dsModeloTelefone:String, val dsVersaoSo : String):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. Adding, removing or reordering one here needs the
     * same change in createFromParcel, because reads are positional.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nrCpf)
        out.writeString(nrCartaoSus)
        out.writeString(dtNascimento)
        out.writeString(dsTokenFireBase)
        out.writeString(idSistemaOperacional)
        out.writeString(nrVersao)
        out.writeString(dsSenha)
        out.writeString(dsNrCelular)
        out.writeString(dsImei)
        out.writeString(dsModeloTelefone)
        out.writeString(dsVersaoSo)
    }

    companion object CREATOR : Parcelable.Creator<LoginSaudeJa> {
        override fun createFromParcel(parcel: Parcel): LoginSaudeJa {
            // Each readString takes the next value in sequence, so argument order equals write
            // order. The !! throws if the parcel gives back null.
            return LoginSaudeJa(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginSaudeJa?> {
            return arrayOfNulls(size)
        }
    }
}
