/*
 * Wraps an optional BuscarPacientesIdosos result in a Parcelable. A leading int of 0 means null,
 * and 1 means the nested object's own parcel data follows.
 */
package br.org.galnonix.ici.saudeja.domain.model.idoso.response

import android.os.Parcel
import android.os.Parcelable

data class RetornoListaPacienteIdoso(
    val retorno: BuscarPacientesIdosos? = null
) : Parcelable {
    /**
     * Reading 0 yields null without consuming any further data. Otherwise the nested CREATOR reads
     * the rest: list marker, size, items, title and message.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else BuscarPacientesIdosos.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            if (retorno == null) {
                writeInt(0)
            } else {
                writeInt(1)
                retorno.writeToParcel(this, flag)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RetornoListaPacienteIdoso> {
            /** Reconstrói a partir do Parcel. */
            override fun createFromParcel(src: Parcel) = RetornoListaPacienteIdoso(src)

            /** Cria um array de tamanho especificado.  */
            override fun newArray(size: Int): Array<RetornoListaPacienteIdoso?> = arrayOfNulls(size)
        }
    }
}
