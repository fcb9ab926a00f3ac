/*
 * Holds nine display texts and lets Android pass them between components as a Parcelable.
 * writeToParcel writes the strings in declaration order, and the Parcel constructor, called by
 * CREATOR, reads them back in that same order. Both lists must change together, or each later text
 * lands in the wrong field.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class ConfiguracaoAnaliseCadastroUsuario(
    val labelTitulo: String,
    val labelPrimeiraImagem: String,
    val tituloDialogPrimeiraImagem: String,
    val textoDialogPrimeiraImagem: String,
    val labelSegundaImagem: String,
    val tituloDialogSegundaImagem: String,
    val textoDialogSegundaImagem: String,
    val observacao: String,
    val tituloEmail: String
) : Parcelable {
    /**
     * Each read is forced non-null with !!, so a parcel holding a null string here throws
     * NullPointerException. writeToParcel only writes the non-null fields of this class, so a
     * round trip through its own writer succeeds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelTitulo)
        parcel.writeString(labelPrimeiraImagem)
        parcel.writeString(tituloDialogPrimeiraImagem)
        parcel.writeString(textoDialogPrimeiraImagem)
        parcel.writeString(labelSegundaImagem)
        parcel.writeString(tituloDialogSegundaImagem)
        parcel.writeString(textoDialogSegundaImagem)
        parcel.writeString(observacao)
        parcel.writeString(tituloEmail)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfiguracaoAnaliseCadastroUsuario> {
        override fun createFromParcel(parcel: Parcel): ConfiguracaoAnaliseCadastroUsuario {
            return ConfiguracaoAnaliseCadastroUsuario(parcel)
        }

        override fun newArray(size: Int): Array<ConfiguracaoAnaliseCadastroUsuario?> {
            return arrayOfNulls(size)
        }
    }
}
