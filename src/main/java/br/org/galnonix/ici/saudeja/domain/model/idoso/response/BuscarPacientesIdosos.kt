/*
 * Wraps a nullable list of UsuarioIdoso together with a dialog title and message, all parcelled by
 * hand. A presence marker goes first, then the size and the items, each written by its own
 * writeToParcel, then the two strings. The Parcel constructor reads them back in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.idoso.response

import android.os.Parcel
import android.os.Parcelable

data class BuscarPacientesIdosos (
    var listaPacientesIdosos: List<UsuarioIdoso>? = null,
    var tituloDialogAcamado: String? = null,
    var mensagemDialogAcamado: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            // Marcador 0 indica lista nula; caso contrário vem o tamanho e os itens
            if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { UsuarioIdoso.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            // The value is copied into a local because the mutable var property cannot be
            // smart-cast after the null check.
            val lista = listaPacientesIdosos
            if (lista == null) {
                writeInt(0)
            } else {
                // For example, a two-item list writes 1, 2 and then both items, while a null list
                // writes only 0 with no size.
                writeInt(1)
                writeInt(lista.size)
                for (idoso in lista) {
                    // Passes the same Parcel and flags, so each item lands inline right after the
                    // size, where the constructor's CREATOR loop expects it.
                    idoso.writeToParcel(this, flag)
                }
            }
            writeString(tituloDialogAcamado)
            writeString(mensagemDialogAcamado)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuscarPacientesIdosos> {
            /** Reconstrói a partir do Parcel. */
            override fun createFromParcel(src: Parcel) = BuscarPacientesIdosos(src)

            /** Cria um array de tamanho especificado.  */
            override fun newArray(size: Int): Array<BuscarPacientesIdosos?> = arrayOfNulls(size)
        }
    }
}
