/*
 * Describes one glucose reading (date, time, value, entry mode, optional strip code and
 * measurement type) and parcels it field by field, storing enums by name.
 */
package br.org.galnonix.ici.saudeja.domain.model.glicosimetro

import android.os.Parcel
import android.os.Parcelable

data class RegistroGlicosimetroRequest(
    val dtRegistro:String,
    val hrRegistro:String,
    val vlGlicose:Int,
    val idModo:ModoGlicosimetro,
    val dsCodigoTira: String? = null,
    val idTipoMedicao: GlucoseType? = GlucoseType.GENERIC
    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dtRegistro)
        parcel.writeString(hrRegistro)
        parcel.writeInt(vlGlicose)
        // Stored by name so createFromParcel can use valueOf, which throws
        // IllegalArgumentException on an unknown name.
        parcel.writeString(idModo.name)
        parcel.writeString(dsCodigoTira)
        // A 0/1 marker records whether a type follows, since a null enum has no name to write.
        if(idTipoMedicao == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeString(idTipoMedicao.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegistroGlicosimetroRequest> {
        override fun createFromParcel(parcel: Parcel): RegistroGlicosimetroRequest {
            // Reads must follow the write order, and a restored null type stays null rather than
            // taking the GENERIC default, which applies only when the argument is omitted.
            return RegistroGlicosimetroRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                ModoGlicosimetro.valueOf(parcel.readString()!!),
                parcel.readString(),
                if(parcel.readInt() == 0){
                    null
                } else GlucoseType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RegistroGlicosimetroRequest?> {
            return arrayOfNulls<RegistroGlicosimetroRequest>(size)
        }

    }
}
