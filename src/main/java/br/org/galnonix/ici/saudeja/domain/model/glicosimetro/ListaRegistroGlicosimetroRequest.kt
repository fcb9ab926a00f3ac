/*
 * Bundles a user code with a list of glucose meter records for parcelling. The list is written as
 * a count followed by each record's own writeToParcel, and reading reverses this through the
 * record's CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.glicosimetro

import android.os.Parcel
import android.os.Parcelable

data class ListaRegistroGlicosimetroRequest(
    val cdUsuario:Int,
    val registros:List<RegistroGlicosimetroRequest>
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cdUsuario)
        // The count tells createFromParcel how many records to read, so an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(registros.size)
        registros.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListaRegistroGlicosimetroRequest> {
        override fun createFromParcel(parcel: Parcel): ListaRegistroGlicosimetroRequest {
            val cdUsuario = parcel.readInt()
            val size = parcel.readInt()
            val registros = mutableListOf<RegistroGlicosimetroRequest>()
            for(i in 0 until size){
                // Each call consumes exactly the slots one record wrote, which leaves the parcel
                // positioned at the start of the next record.
                registros.add(RegistroGlicosimetroRequest.createFromParcel(parcel))
            }
            return ListaRegistroGlicosimetroRequest(cdUsuario,registros)
        }

        override fun newArray(size: Int): Array<ListaRegistroGlicosimetroRequest?> {
            return arrayOfNulls<ListaRegistroGlicosimetroRequest>(size)
        }
    }
}
