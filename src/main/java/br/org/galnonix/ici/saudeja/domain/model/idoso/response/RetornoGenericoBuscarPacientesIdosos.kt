/*
 * Pairs an optional RetornoMensagem with a required BuscarPacientesIdosos result, and parcels both
 * by delegating to their own writers and CREATORs. The optional message is preceded by a 0/1
 * presence int, while the result is always written after it.
 */
package br.org.galnonix.ici.saudeja.domain.model.idoso.response

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoBuscarPacientesIdosos (
    val retornoMensagem: RetornoMensagem?,
    val retorno: BuscarPacientesIdosos
) : Parcelable {
    /**
     * The marker int is consumed first. The nested result is then read unconditionally, because
     * writeToParcel always writes it last.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
            BuscarPacientesIdosos.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            // retornoMensagem is a val, so this null check lets it smart-cast for the
            // writeToParcel call below.
            if (retornoMensagem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                retornoMensagem.writeToParcel(this, flag)
            }
            retorno.writeToParcel(this, flag)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RetornoGenericoBuscarPacientesIdosos> {
            /** Reconstrói a partir do Parcel. */
            override fun createFromParcel(src: Parcel) = RetornoGenericoBuscarPacientesIdosos(src)

            /** Cria um array de tamanho especificado.  */
            override fun newArray(size: Int): Array<RetornoGenericoBuscarPacientesIdosos?> = arrayOfNulls(size)
        }
    }
}
