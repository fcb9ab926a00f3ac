/*
 * Parcels a message's title, text, stack trace and optional layer, storing the layer by its enum
 * constant name rather than its id.
 */
package br.org.galnonix.ici.saudeja.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class RetornoMensagem(
    val dsTitulo: String? = null,
    val dsMensagem: String? = null,
    val dsStackTrace: String? = null,
    val idCamada: CamadaType? = null
) : Parcelable {

    /**
     * The companion itself is the parcel creator, so other classes call RetornoMensagem.CREATOR
     * directly.
     */
    companion object CREATOR : Parcelable.Creator<RetornoMensagem> {
            override fun createFromParcel(parcel: Parcel): RetornoMensagem {
                // The layer is read only when its presence int is nonzero; valueOf throws on a
                // name that is not a CamadaType constant.
                return RetornoMensagem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CamadaType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<RetornoMensagem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTitulo)
        parcel.writeString(dsMensagem)
        parcel.writeString(dsStackTrace)

        // Null writes only 0, while NEGOCIO, for example, writes 1 followed by "NEGOCIO".
        when (idCamada) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeString(idCamada.name)
            }
        }
    }
}
