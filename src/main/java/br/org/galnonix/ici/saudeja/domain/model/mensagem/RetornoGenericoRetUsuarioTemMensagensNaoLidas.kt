/*
 * Carries an optional RetornoMensagem, an optional RetUsuarioTemMensagensNaoLidas and four
 * nullable strings across Android Parcels. writeToParcel writes the two objects as flag-plus-data
 * pairs, then the strings in declaration order. The Parcel constructor reads them back in exactly
 * that sequence, and CREATOR hands that constructor to the framework.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoRetUsuarioTemMensagensNaoLidas(
        val retornoMensagem: RetornoMensagem?,
        val retorno: RetUsuarioTemMensagensNaoLidas?,
        val dsTitulo: String?,
        val dsMensagem: String?,
        val dsStackTrace: String?,
        val idCamada: String?
    ) : Parcelable {
        // Each nullable nested object is preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) RetUsuarioTemMensagensNaoLidas.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (retornoMensagem == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                retornoMensagem.writeToParcel(parcel, flags)
            }
            // A null retorno still takes one int, so the reader stays aligned for the strings that
            // follow.
            if (retorno == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                retorno.writeToParcel(parcel, flags)
            }
            // The strings follow both objects without flags because writeString records null
            // itself, and readString returns null for each string written as null. Moving any of
            // these four calls requires the same move in the constructor.
            parcel.writeString(dsTitulo)
            parcel.writeString(dsMensagem)
            parcel.writeString(dsStackTrace)
            parcel.writeString(idCamada)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RetornoGenericoRetUsuarioTemMensagensNaoLidas> {
            override fun createFromParcel(parcel: Parcel): RetornoGenericoRetUsuarioTemMensagensNaoLidas {
                return RetornoGenericoRetUsuarioTemMensagensNaoLidas(parcel)
            }

            override fun newArray(size: Int): Array<RetornoGenericoRetUsuarioTemMensagensNaoLidas?> {
                return arrayOfNulls(size)
            }
        }

    }
