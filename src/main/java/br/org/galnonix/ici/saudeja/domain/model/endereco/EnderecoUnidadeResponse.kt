/*
 * Carries a unit's address record (postal code, number, address texts, contract code, and
 * coordinates as strings) so Android can pass it between components through a Parcel.
 * writeToParcel flattens the eight fields in a fixed order, and CREATOR.createFromParcel rebuilds
 * them by reading in that same order, so any field change must be mirrored in both methods.
 */
package br.org.galnonix.ici.saudeja.domain.model.endereco

import android.os.Parcel
import android.os.Parcelable

data class EnderecoUnidadeResponse(
    val nrCep: String?,
    val nrResidencia: Long?,
    val dsEndereco: String?,
    val nmFantasia: String?,
    val dsEnderecoUMS: String?,
    val cdContrato: Long?,
    val nrLongitude: String?,
    val nrLatitude: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nrCep)
        // Parcel has no nullable long, so a 0/1 marker int comes before the value: null writes
        // only the 0 marker, and 5 writes 1 then 5.
        if (nrResidencia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nrResidencia)
        }
        parcel.writeString(dsEndereco)
        parcel.writeString(nmFantasia)
        parcel.writeString(dsEnderecoUMS)
        if (cdContrato == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdContrato)
        }
        parcel.writeString(nrLongitude)
        parcel.writeString(nrLatitude)
    }

    companion object CREATOR : Parcelable.Creator<EnderecoUnidadeResponse> {
        override fun createFromParcel(parcel: Parcel): EnderecoUnidadeResponse {
            // Each read consumes the next slot, so the argument order must match the writes, and a
            // 0 marker yields null without reading a long.
            return EnderecoUnidadeResponse(
                parcel.readString(),
                if (parcel.readInt() == 0){ null } else { parcel.readLong()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0){ null } else { parcel.readLong()},
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EnderecoUnidadeResponse?> {
            return arrayOfNulls<EnderecoUnidadeResponse>(size)
        }
    }
}
