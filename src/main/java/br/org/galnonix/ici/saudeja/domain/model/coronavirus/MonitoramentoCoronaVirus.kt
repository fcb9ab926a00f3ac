/*
 * Carries a user code, an optional list of first symptoms and an optional improvement option
 * across an Android Parcel. The user code is written as a plain int. Each nullable part is
 * preceded by a 0/1 presence int, and the symptom list also by its size. The Parcel constructor
 * reads the same sequence and lets each element type's CREATOR read its own fields.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

data class MonitoramentoCoronaVirus(val cdUsuario : Int,
                              val primeirosSintomas: List<SintomasCoronaVirus>?,
                              val opcaoMelhoraQuadro: OpcaoMelhoraQuadro?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                val dsr = ArrayList<SintomasCoronaVirus>(size)
                for(i in 0 until size) {
                    dsr.add(SintomasCoronaVirus.CREATOR.createFromParcel(parcel))
                }
                dsr
            }
        },
        parcel.readInt().let {
            if(it==0) null else OpcaoMelhoraQuadro.CREATOR.createFromParcel(parcel)
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(cdUsuario)
        // The elvis turns a present list into 1 and null into 0. An empty list still writes 1
        // followed by size 0, so it comes back empty rather than null.
        parcel.writeInt(primeirosSintomas?.let {
            1
        } ?: 0)

        primeirosSintomas?.let {
            parcel.writeInt(it.size)
            it.forEach { sintoma ->
                sintoma.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(opcaoMelhoraQuadro?.let {
            1
        } ?:0)

        opcaoMelhoraQuadro?.let {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MonitoramentoCoronaVirus> {
        override fun createFromParcel(parcel: Parcel): MonitoramentoCoronaVirus {
            return MonitoramentoCoronaVirus(parcel)
        }

        override fun newArray(size: Int): Array<MonitoramentoCoronaVirus?> {
            return arrayOfNulls(size)
        }
    }


}
