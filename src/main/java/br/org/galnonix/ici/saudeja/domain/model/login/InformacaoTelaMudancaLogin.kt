/*
 * Carries a title and a message for the login change screen as a Parcelable. Both strings are
 * written in order and rebuilt through CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

/**
 * @property dsTitulo Título da mensagem.
 * @property dsMensagem Mensagem da tela de mudança de login.
 */
data class InformacaoTelaMudancaLogin (
    val dsTitulo: String,
    val dsMensagem: String
) : Parcelable{
    /**
     * Both properties are non-null. A null read, such as from a parcel read out of order,
     * therefore throws a NullPointerException at the !! instead of producing an object with a null
     * field.
     */
    constructor(parcel: Parcel) : this(
        dsTitulo = parcel.readString()!!,
        dsMensagem = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeString(dsTitulo)
        parcel.writeString(dsMensagem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InformacaoTelaMudancaLogin> {
        override fun createFromParcel(parcel: Parcel): InformacaoTelaMudancaLogin {
            return InformacaoTelaMudancaLogin(parcel)
        }

        override fun newArray(size: Int): Array<InformacaoTelaMudancaLogin?> {
            return arrayOfNulls(size)
        }
    }
}
