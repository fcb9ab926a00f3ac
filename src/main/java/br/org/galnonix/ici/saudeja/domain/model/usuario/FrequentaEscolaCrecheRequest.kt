/*
 * Holds one yes/no answer and passes it through an Android Parcel, encoded as an int.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class FrequentaEscolaCrecheRequest(
    val frequentaEscolaCreche: Boolean
) : Parcelable {
    /**
     * Any nonzero int reads back as true. writeToParcel writes only 1 for true and 0 for false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (frequentaEscolaCreche) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FrequentaEscolaCrecheRequest> {
        override fun createFromParcel(parcel: Parcel): FrequentaEscolaCrecheRequest {
            return FrequentaEscolaCrecheRequest(parcel)
        }

        override fun newArray(size: Int): Array<FrequentaEscolaCrecheRequest?> {
            return arrayOfNulls(size)
        }
    }
}
