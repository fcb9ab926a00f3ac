/*
 * Carries an optional RetornoMensagem and an optional RetMensagemFiltrada across Android Parcels.
 * writeToParcel writes a presence flag for each field, followed by that object's own parcel data
 * when it is present. The Parcel constructor reads the same sequence in the same order, and
 * CREATOR exposes that constructor to the framework.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoRetMensagemFiltrada(
        val retornoMensagem: RetornoMensagem?,
        val retorno: RetMensagemFiltrada?
    ) : Parcelable {
        // Each nullable nested object is preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) RetMensagemFiltrada.CREATOR.createFromParcel(parcel) else null
        )

        /**
         * Field order here must match the constructor: retornoMensagem first, then retorno.
         * Otherwise the reader would parse one object's bytes as the other's.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (retornoMensagem == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                retornoMensagem.writeToParcel(parcel, flags)
            }
            if (retorno == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                retorno.writeToParcel(parcel, flags)
            }
        }

        /**
         * Zero declares no special contents, such as file descriptors, in the parcelled data.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RetornoGenericoRetMensagemFiltrada> {
            override fun createFromParcel(parcel: Parcel): RetornoGenericoRetMensagemFiltrada {
                return RetornoGenericoRetMensagemFiltrada(parcel)
            }

            override fun newArray(size: Int): Array<RetornoGenericoRetMensagemFiltrada?> {
                return arrayOfNulls(size)
            }
        }

    }
